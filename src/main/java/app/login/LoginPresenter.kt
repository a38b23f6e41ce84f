/*
 * Holds the login view's use cases, which the login observers and the reset-password dialog
 * listener reach directly through its public properties.
 */
package app.login

import app.presenter.base.ResponsePresenter
import coupon.ResetPasswordUseCase
import login.LoginUseCase
import app.usecase.user.GetUserUseCase
import com.ixsaro.words.view.login.LoginView

class LoginPresenter(
    val loginUseCase: LoginUseCase,
    val getUserUseCase: GetUserUseCase,
    val resetPasswordUseCase: ResetPasswordUseCase) : ResponsePresenter<LoginView>()
