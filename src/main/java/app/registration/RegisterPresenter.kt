package app.registration

import app.presenter.base.PresenterBase
import register.RegisterUseCase
import com.ixsaro.words.view.registration.RegistrationView

/**
 * Registration presenter for RegistrationView, holding the account registration use case.
 */
class RegisterPresenter(private val registerAccount: RegisterUseCase) : PresenterBase<RegistrationView>() {
}
