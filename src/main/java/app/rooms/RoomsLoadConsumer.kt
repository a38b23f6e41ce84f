/*
 * Renders a room-list load for RoomsPresenter: success passes the list and sign-in state to
 * showRooms, adding the empty-rooms notice for an empty list; failure shows only that notice.
 */
package app.rooms

import app.usecase.UseCaseResult
import io.reactivex.functions.Consumer

class RoomsLoadConsumer<T>(private val presenter: RoomsPresenter) : Consumer<Any?> {

    override fun accept(result: Any?) {
        result as UseCaseResult<*>
        presenter.view?.hideProgress()
        if (result.isSuccess) {
            presenter.view?.showRooms(result.value as List<AvailableRoom>?, presenter.userSession.isSignedIn())
            if ((result.value as List<*>?)!!.isEmpty()) {
                presenter.view?.showNoRooms()
            }
        } else {
            presenter.view?.showNoRooms()
        }
    }
}
