/*
 * Applies an option purchase result to the session and redraws the profile from it.
 */
package app.profile.actions

import app.network.ResultObserver
import app.network.response.OptionBuyResponse
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

internal class PurchaseObserver(private val presenter: ProfilePresenter) : ResultObserver<OptionBuyResponse, UseCaseResult<OptionBuyResponse>>() {
    override fun onResult(response: OptionBuyResponse?) {
        presenter.view?.hideProgress()
        // A null response only hides progress, leaving the session, profile and toast unchanged.
        // Otherwise the session is updated before showProfile runs, which reads premiumDays and
        // wordBonus back from it.
        if (response != null) {
            presenter.userSession.premiumDays = response.premiumDays
            presenter.userSession.wordBonus = response.wordBonus
            presenter.showProfile()
            presenter.view?.showToast(response.description)
        }
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
