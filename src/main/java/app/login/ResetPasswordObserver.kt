/*
 * Ends a reset-password request. Success hides progress and shows the reply's description in a
 * dialog whose button only closes it; failure hides progress and hands the error to the presenter.
 */
package app.login

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import com.ixsaro.words.view.widget.GenericDialog

class ResetPasswordObserver(private val presenter: LoginPresenter) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {

    override fun onResult(response: ApiResponse?) {
        presenter.view?.let { it.hideProgress() }
        presenter.view?.showDialogWithButton(response?.description, GenericDialog.SimpleDialogListener())
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.let { it.hideProgress() }
        presenter.handleResponse(error)
    }

}
