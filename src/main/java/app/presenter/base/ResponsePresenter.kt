/*
 * Turns a use-case error into one kind of feedback on the attached view; while no view is
 * attached, nothing is shown.
 */
package app.presenter.base

import app.usecase.UseCaseError
import com.ixsaro.words.view.base.BaseView

open class ResponsePresenter<T : BaseView> : PresenterBase<T>() {

    /**
     * Helper method for determining how API errors will be handled.
     */
    fun handleResponse(resp : UseCaseError?){
        if(resp == null){
            view?.showGenericError()
            return
        }
        // Codes 4 and 5 show the error's own message, 6 shows nothing, 30 shows a connection
        // error; a null error, 10, 20, 40 and any other code get the generic error.
        when(resp.code){
            40 -> view?.showGenericError()
            30 -> {
                view?.showConnectionError()
            }
            20, 10 -> view?.showGenericError()
            4 -> {
                view?.showDialog(resp.message)
            }
            5 -> {
                view?.showToast(resp.message)
            }
            6 -> {
                //code 6 shows nothing
            }
            else -> view?.showGenericError()
        }
    }
}
