/*
 * Turns the result of a profile image upload into view updates. Both outcomes first hide progress;
 * success shows the new avatar, while failure hands the error to the presenter's handleResponse.
 */
package app.profile.actions

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

internal class ImageUploadObserver(private val presenter: ProfilePresenter,
                                   private val imagePath: String?) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {
    override fun onResult(response: ApiResponse?) {
        presenter.view?.hideProgress()
        // The avatar shown is the local path passed in, not anything taken from the response.
        presenter.view?.setAvatar(imagePath, presenter.userSession.initials())
        presenter.view?.showToast(response?.description)
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
