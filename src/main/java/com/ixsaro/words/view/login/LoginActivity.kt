/*
 * Login screen that checks the username and password fields, runs the login use case on the IO
 * scheduler, and offers registration and a password reset dialog. injectComponent builds a chain
 * of providers, with preferences feeding the service, the service the client and the client the
 * repository, and hands the results to three use cases inside the presenter. The back button and
 * the navigation bar both return to HomeActivity, and navigateToRooms opens RoomsActivity.
 */
package com.ixsaro.words.view.login

import android.os.Bundle
import android.text.InputType

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.home.HomeActivity
import com.ixsaro.words.view.registration.RegistrationActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.GenericDialog
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.RequiredAppCompatEditText

import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.ClientFactory
import app.di.module.NetworkModule
import app.di.module.PreferencesFactory
import app.di.module.RepositoryFactory
import app.di.module.ServiceFactory
import app.di.module.StorageModule
import app.login.LoginObserver
import app.login.LoginPresenter
import app.login.ResetPasswordDialogListener
import app.ui.widget.DialogFactory
import coupon.ResetPasswordUseCase
import login.LoginUseCase
import app.usecase.user.GetUserUseCase

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import io.reactivex.schedulers.Schedulers

class LoginActivity : BaseActivity<LoginView, LoginPresenter>(), LoginView, NavigationBar.NavigationListener {

    @BindView(374828538)
    lateinit var navigationBar: NavigationBar
    @BindView(374828542)
    lateinit var passwordEditText: RequiredAppCompatEditText
    @BindView(374828551)
    lateinit var usernameEditText: RequiredAppCompatEditText

    /**
     * Holds the current reset password dialog so a later tap can dismiss and replace it.
     */
    var dialog: GenericDialog? = null

    /**
     * Each DoubleCheck provider returns one cached instance, so all three use cases share the same
     * preferences and repository objects; unlike the others, the tracker's ApplicationFactory is
     * not memoized here.
     */
    override fun injectComponent(appModule: StorageModule) {
        val networkModule = NetworkModule()
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val preferencesProvider = DoubleCheck.provider(PreferencesFactory(appModule))
        val serviceProvider = DoubleCheck.provider(ServiceFactory(networkModule, preferencesProvider))
        val clientProvider = DoubleCheck.provider(ClientFactory(networkModule, serviceProvider))
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(networkModule, clientProvider))
        val trackerProvider = TrackerFactory(appModule, ApplicationFactory(appModule))
        presenter = LoginPresenter(LoginUseCase(preferencesProvider.get(), repositoryProvider.get()), GetUserUseCase(preferencesProvider.get(), repositoryProvider.get()), ResetPasswordUseCase(repositoryProvider.get()))
        analytics = trackerProvider.get()
    }

    override fun onBackPressed() {
        onNavigate()
    }

    @OnClick(374828539)
    fun performLogin() {
        var loginPresenter: LoginPresenter? = null
        // The && short-circuits, so the password is validated only when the username passes; if
        // either check fails, no login starts.
        if (usernameEditText.validateAll() && passwordEditText.validateNotEmptyAndMinLength()) {
            loginPresenter = presenter
            if (loginPresenter != null) {
                val username = usernameEditText.text.toString()
                val password = passwordEditText.text.toString()
                // Progress goes through the presenter's view, which can be null while no view is
                // attached, so it is skipped then.
                val view = loginPresenter.view
                if (view != null) {
                    view.showProgress()
                }
                // subscribeOn moves the login work onto the IO scheduler; results go to a
                // LoginObserver that holds the presenter, and no observeOn is applied here.
                loginPresenter.loginUseCase.login(LoginUseCase.Input(username, password)).subscribeOn(Schedulers.io()).subscribe(LoginObserver(loginPresenter))
            }
        }
    }

    @OnClick(374828540)
    fun performRegistration() {
        navigateTo(RegistrationActivity::class.java)
    }

    override fun navigateToRooms() {
        navigateTo(RoomsActivity::class.java)
    }

    /**
     * Each call dismisses and drops any existing dialog and then builds a new one, so at most one
     * reset dialog shows; a finishing activity shows none.
     */
    @OnClick(374828543)
    fun showForgotPasswordPopup() {
        if (isFinishing) {
            return
        }
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog?.dismiss()
            }
            dialog = null
        }
        if (dialog == null) {
            dialog = DialogFactory.createResetPasswordDialog(this)
            dialog?.listener = ResetPasswordDialogListener(this)
        }
        if (!dialog!!.isShowing) {
            dialog?.show()
        }
    }

    /**
     * Reached from onBackPressed as well as the navigation bar listener, so both leave for
     * HomeActivity.
     */
    override fun onNavigate() {
        navigateTo(HomeActivity::class.java)
    }

    override fun initialize(bundle: Bundle?) {
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        // The second argument is passed through to the custom field's applyInputType together with
        // the password variation.
        passwordEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD, true)
        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_login)
        navigationBar.setNavigationListener(this)
    }
}
