/*
 * Ends the user load after login. Success hides the progress shown by LoginObserver and opens the
 * rooms screen; failure hides it and hands the error to the presenter.
 */
package app.login

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

class UserLoadObserver(private val presenter: LoginPresenter) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {

    override fun onResult(response: ApiResponse?) {
        presenter.view?.let { it.hideProgress() }
        presenter.view?.navigateToRooms()
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.let { it.hideProgress() }
        presenter.handleResponse(error)
    }

}
