/*
 * Handles the reset-password dialog's confirm tap. An invalid e-mail keeps the dialog open; a
 * valid one shows progress and sends the reset request on an IO thread to ResetPasswordObserver.
 */
package app.login

import app.billing.flow.RandomCodeGenerator
import app.usecase.UseCaseResult
import com.ixsaro.words.R
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.widget.GenericDialog
import io.reactivex.schedulers.Schedulers

class ResetPasswordDialogListener(private val activity: LoginActivity) : GenericDialog.SimpleDialogListener() {

    override fun onRightClick() {
        // The !! throws if the dialog or its input field is null.
        val email = activity.dialog?.inputText!!.validateEmail(activity.getString(R.string.dialog_reset_password_invalid_email))
        // The dialog closes on tap only for a valid e-mail, so an invalid one stays open with its
        // error.
        activity.dialog?.dismissOnTap = email
        if (email) {
            activity.presenter?.let { presenter ->
                val text = activity.dialog?.inputText?.text.toString()
                presenter.view?.showProgress()
                // The typed text goes as the second argument, and the reply is wrapped in
                // UseCaseResult for the observer.
                presenter.resetPasswordUseCase.networkServices
                    .resetPassword(RandomCodeGenerator.decode("\u9e68\u9e7f\u9e69\u9e7f\u9e6e\u9e4a\u9e7b\u9e69\u9e69\u9e6d\u9e75\u9e68\u9e7e", 16096794), text)
                    .map { UseCaseResult(it) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(ResetPasswordObserver(presenter))
            }
        }
    }

}
