/*
 * Disconnects the join-room use case's chat client; it runs from doFinally on completion, error or
 * disposal.
 */
package app.usecase.chat

import io.reactivex.functions.Action

class LeaveRoomAction : Action {

    private val useCase : JoinRoomUseCase

    constructor(useCase: JoinRoomUseCase) {
        this.useCase = useCase
    }

    @Throws(Exception::class)
    override fun run() {
        // Terminate the network connection.
        useCase.gamingClient.disconnect();
    }

}
