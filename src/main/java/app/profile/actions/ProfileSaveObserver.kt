/*
 * Handles the server's answer after a purchase is recorded. Success hides progress and asks the
 * view to consume the given billing Purchase, so it is consumed only once the server accepts it.
 * Failure goes to handleResponse.
 */
package app.profile.actions

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import com.android.billingclient.api.Purchase

internal class ProfileSaveObserver(private val presenter: ProfilePresenter,
                                   private val avatar: Purchase) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {
    override fun onResult(response: ApiResponse?) {
        presenter.view?.hideProgress()
        presenter.view?.consumePurchase(avatar)
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
