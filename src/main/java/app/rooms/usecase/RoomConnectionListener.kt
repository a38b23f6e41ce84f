/*
 * Translates chat client callbacks for one room into RoomsUsers updates on the connector's
 * emitter.
 */
package app.rooms.usecase

import app.model.RoomStatus
import app.rooms.model.RoomsUsers
import app.usecase.UseCaseResult
import chatclient.ChatListenerAdapter
import io.reactivex.ObservableEmitter

class RoomConnectionListener(val connector: RoomConnector, val emitter: ObservableEmitter<UseCaseResult<RoomsUsers>>) : ChatListenerAdapter() {

    /**
     * Only this callback reports RUNNING, and it carries the server's user count i.
     */
    override fun onTotalUsers(i: Int, roomId: String) {
        emitter.onNext(UseCaseResult(RoomsUsers(connector.room , RoomStatus.RUNNING , i)))
    }

    /**
     * Completing here ends the connection stream, which triggers its disconnect and, in
     * RoomsUsersFetcher, a delayed reconnect.
     */
    override fun onConnectionClosed() {
        emitter.onNext(UseCaseResult(RoomsUsers(connector.room, RoomStatus.DISCONNECTED)))
        emitter.onComplete()
    }

    override fun onConnectionFailed() {
        emitter.onNext(UseCaseResult(RoomsUsers(connector.room, RoomStatus.DISCONNECTED)))
        emitter.onComplete()
    }


    override fun onStreamOpened() {
        emitter.onNext(UseCaseResult(RoomsUsers(connector.room, RoomStatus.CONNECTING)))
    }
}
