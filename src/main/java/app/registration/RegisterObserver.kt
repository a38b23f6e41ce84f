/*
 * Turns a registration result into view updates for RegisterPresenter, always hiding the progress
 * first; a returned response shows its description as an error, a missing one a generic error, and
 * failures go to handleResponse.
 */
package app.registration

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

class RegisterObserver(private val presenter: RegisterPresenter) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {

    override fun onResult(information: ApiResponse?) {
        presenter.view?.hideProgress()
        if (information != null) {
            presenter.view?.showError(information.description!!)
        } else {
            presenter.view?.showGenericError()
        }
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.view?.logEvent("register_fail")
        presenter.handleResponse(error)
    }
}
