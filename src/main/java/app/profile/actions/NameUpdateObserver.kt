/*
 * Applies a finished name update. On success the view is told the profile was saved, and the new
 * first and last names are written into the session. On failure the session is left untouched and
 * the error goes to handleResponse.
 */
package app.profile.actions

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

internal class NameUpdateObserver(private val presenter: ProfilePresenter,
                                  private val firstName: String,
                                  private val lastName: String) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {
    override fun onResult(response: ApiResponse?) {
        presenter.view?.hideProgress()
        presenter.view?.onProfileSaved()
        presenter.userSession.firstName = firstName
        presenter.userSession.lastName = lastName
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
