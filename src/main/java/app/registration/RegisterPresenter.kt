/*
 * Starts account registration: register shows progress, packs the username, email, password and
 * names into a RegisterRequest, and subscribes a RegisterObserver on the io scheduler; that
 * observer hides the progress and reports the outcome to the view.
 */
package app.registration

import android.annotation.SuppressLint
import app.network.request.RegisterRequest
import app.presenter.base.ResponsePresenter
import register.RegisterUseCase
import com.ixsaro.words.view.registration.RegistrationView
import io.reactivex.schedulers.Schedulers

class RegisterPresenter(private val registerAccount: RegisterUseCase) : ResponsePresenter<RegistrationView>() {

    /**
     * Sends the new account to the server; RegisterObserver hides the progress shown here.
     */
    @SuppressLint("CheckResult")
    fun register(username: String, email: String, password: String, firstName: String, lastName: String) {
        view?.showProgress()
        registerAccount.register(RegisterRequest(username, email, password, firstName, lastName))
                .subscribeOn(Schedulers.io())
                .subscribe(RegisterObserver(this))
    }
}
