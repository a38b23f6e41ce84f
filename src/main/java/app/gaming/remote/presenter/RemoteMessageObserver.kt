/*
 * Passes each message from the room stream to the presenter and then hides the progress indicator.
 * An error hides progress first and maps its code to a matching view error. Any other code, or a
 * null error, shows a dialog with the error's message, which is null when the error is null.
 */
package app.gaming.remote.presenter

import app.usecase.ResultConsumer
import app.usecase.UseCaseError
import app.usecase.banned
import app.usecase.connectionClosed
import app.usecase.gateway
import app.usecase.inactive
import com.ixsaro.clientsdk.model.ChatMessage

class RemoteMessageObserver(private val presenter: RemoteGamingPresenter): ResultConsumer<ChatMessage>() {

    override fun onSuccess(data: ChatMessage) {
        presenter.handleMessage(data)
        presenter.view?.hideProgress()
    }

    override fun onError(error: UseCaseError?) {
        presenter.view?.hideProgress()
        when(error?.code){
            gateway->{
                presenter.view?.showConnectionError()
            }
            connectionClosed->{
                presenter.view?.showConnectionClosedError()
            }
            banned->{
                presenter.view?.showBannedError()
            }
            inactive->{
                presenter.view?.showInactivityError()
            }
            else->{
                presenter.view?.showDialog(error?.message)
            }
        }
    }
}
