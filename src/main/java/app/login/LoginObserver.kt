/*
 * After login succeeds, shows progress and loads the user on an IO thread, passing the result to
 * UserLoadObserver, which hides progress and opens the rooms. A failure hides progress and goes to
 * the presenter's error handling.
 */
package app.login

import app.network.ApiResponse
import app.network.ResultObserver
import app.usecase.UseCaseError
import app.usecase.UseCaseHelper
import app.usecase.UseCaseResult
import io.reactivex.schedulers.Schedulers

class LoginObserver(private val presenter: LoginPresenter) : ResultObserver<ApiResponse, UseCaseResult<ApiResponse>>() {

    override fun onResult(response: ApiResponse?) {
        presenter.view?.let { it.hideProgress() }
        presenter.view?.let { it.showProgress() }
        presenter.getUserUseCase
            .execute(UseCaseHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(UserLoadObserver(presenter))
    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.let { it.hideProgress() }
        presenter.handleResponse(error)
    }

}
