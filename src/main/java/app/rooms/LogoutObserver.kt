/*
 * Ends a logout for RoomsPresenter: both outcomes hide progress, then an error shows its message
 * in a dialog and success navigates to login.
 */
package app.rooms

import app.usecase.ResultConsumer
import app.usecase.UseCaseError

class LogoutObserver(private val presenter: RoomsPresenter) : ResultConsumer<Boolean?>() {

    override fun onError(error: UseCaseError?) {
        presenter.view?.hideProgress()
        presenter.view?.showDialog(error?.message)
    }

    override fun onSuccess(result: Boolean?) {
        presenter.view?.hideProgress()
        presenter.view?.navigateToLogin()
    }
}
