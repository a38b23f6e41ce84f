/*
 * Runs the sign-up screen: it binds the form, checks the fields locally in a fixed order, and
 * hands the five values to RegisterPresenter only when every check passes. injectComponent has to
 * supply the presenter and tracker first, because each use of them goes through a null-safe call
 * that otherwise does nothing. Back presses and the navigation bar both lead to LoginActivity. Any
 * error from the presenter side comes back through showError as a dialog.
 */
package com.ixsaro.words.view.registration

import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.terms.TermsActivity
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
import register.RegisterUseCase
import app.registration.GoToLoginListener
import app.registration.RegisterPresenter
import app.ui.widget.DialogFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

class RegistrationActivity : BaseActivity<RegistrationView, RegisterPresenter>(), RegistrationView, NavigationBar.NavigationListener {

    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    @BindView(R.id.username_edit_text)
    lateinit var usernameEditText: RequiredAppCompatEditText

    @BindView(R.id.email_edit_text)
    lateinit var emailEditText: RequiredAppCompatEditText

    @BindView(R.id.password_retype_edit_text)
    lateinit var passwordRetypeEditText: RequiredAppCompatEditText

    @BindView(R.id.password_edit_text)
    lateinit var passwordEditText: RequiredAppCompatEditText

    @BindView(R.id.first_name_edit_text)
    lateinit var firstNameEditText: RequiredAppCompatEditText

    @BindView(R.id.last_name_edit_text)
    lateinit var lastNameEditText: RequiredAppCompatEditText

    @BindView(R.id.terms_checkbox)
    lateinit var termsCheckBox: CheckBox

    /**
     * Created on the first tap made with the terms unchecked and reused after that, so repeated
     * taps do not stack up new dialogs.
     */
    private var termsDialog: GenericDialog? = null

    @OnClick(R.id.terms_and_conditions)
    fun goToTermsAndConditions() {
        navigateTo(TermsActivity::class.java, false)
    }

    /**
     * ButterKnife.bind must follow setContentView, because the bound views exist only once the
     * layout is inflated.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_registration)
        ButterKnife.bind(this)

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_register)
        navigationBar.setNavigationListener(this)

        passwordEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD, true)
        passwordRetypeEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD, true)
        emailEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, false)

        // Skipped silently while analytics is still null, so this event is recorded only if
        // injectComponent has already run.
        analytics?.trackEvent("register_fly_by")
    }

    override fun showError(message: String) {
        // Every error message gets the same GoToLoginListener button, whatever the failure was.
        showDialogWithButton(message, GoToLoginListener(this))
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour, so back goes to LoginActivity instead of just
        // closing this screen.
        onNavigate()
    }

    /**
     * Stops at the first failing check, so only one field shows an error per tap. The passwords
     * are compared before any field is validated, so a mismatch is reported even when other fields
     * are empty. Two empty passwords count as matching here and are caught by the length checks
     * below.
     */
    @OnClick(R.id.btn_register)
    fun performRegistration() {
        val password = passwordEditText.text.toString()
        val retypedPassword = passwordRetypeEditText.text.toString()

        if (password != retypedPassword) {
            passwordRetypeEditText.showError(getString(R.string.registration_passwords_do_not_match))
            return
        }
        if (!usernameEditText.validateAll()) {
            return
        }
        if (!emailEditText.validateEmail(getString(R.string.dialog_reset_password_invalid_email))) {
            return
        }
        if (!passwordEditText.validateNotEmptyAndMinLength()) {
            return
        }
        if (!passwordRetypeEditText.validateNotEmptyAndMinLength()) {
            return
        }
        if (!firstNameEditText.validateAll()) {
            return
        }
        if (!lastNameEditText.validateAll()) {
            return
        }
        // A dialog that is already showing is dismissed first, so that show() brings it up again.
        if (!termsCheckBox.isChecked) {
            if (termsDialog != null && termsDialog!!.isShowing) {
                termsDialog!!.dismiss()
            }
            if (termsDialog == null) {
                termsDialog = DialogFactory.createErrorDialog(this, getString(R.string.registration_terms_error_message))
            }
            termsDialog!!.show()
            return
        }

        // With no presenter, a tap that passes every check does nothing. The retyped password is
        // not sent, because it was already compared above.
        presenter?.let {
            val username = usernameEditText.text.toString()
            val email = emailEditText.text.toString()
            val passwordToSet = passwordEditText.text.toString()
            val firstName = firstNameEditText.text.toString()
            val lastName = lastNameEditText.text.toString()

            it.register(username, email, passwordToSet, firstName, lastName)
        }
    }

    override fun onNavigate() {
        navigateTo(LoginActivity::class.java)
    }

    /**
     * Builds the object graph by hand: preferences feed the service, the service feeds the client,
     * the client feeds the repository, and the repository feeds the RegisterUseCase. DoubleCheck
     * caches the value of each wrapped factory. Because the providers are local, that caching
     * lasts only for this call, and each call makes a new NetworkModule.
     */
    override fun injectComponent(appModule: StorageModule) {
        val networkModule = NetworkModule()
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val preferencesProvider = DoubleCheck.provider(PreferencesFactory(appModule))
        val serviceProvider = DoubleCheck.provider(ServiceFactory(networkModule, preferencesProvider))
        val clientProvider = DoubleCheck.provider(ClientFactory(networkModule, serviceProvider))
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(networkModule, clientProvider))
        val trackerProvider = TrackerFactory(appModule, ApplicationFactory(appModule))
        presenter = RegisterPresenter(RegisterUseCase(repositoryProvider.get()))
        analytics = trackerProvider.get()
    }
}
