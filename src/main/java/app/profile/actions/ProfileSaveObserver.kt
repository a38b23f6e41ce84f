package app.profile.actions

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import d.a.a.a.C

internal class ProfileSaveObserver(private val presenter: ProfilePresenter,
                                   private val avatar: C) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {
    override fun onResult(response: ApiResponse?) {
        presenter.view?.hideProgress()
        presenter.view?.consumePurchase(avatar)
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
