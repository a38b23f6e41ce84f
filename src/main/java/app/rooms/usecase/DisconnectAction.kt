/*
 * Rx Action that disconnects the use case's chat client when run.
 */
package app.rooms.usecase

import io.reactivex.functions.Action

class DisconnectAction (val connectUseCase: ConnectRoomUseCase) : Action {
    override fun run() {
        connectUseCase.gamingClient.disconnect()
    }

}
