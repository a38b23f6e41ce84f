/*
 * Connects to the room each time the Observable is subscribed, so every repeat opens a new
 * connection with a fresh listener.
 */
package app.rooms.usecase

import app.rooms.model.Room
import app.rooms.model.RoomsUsers
import app.usecase.UseCaseResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RoomConnector (val connectUseCase: ConnectRoomUseCase, val room: Room) :
    ObservableOnSubscribe<UseCaseResult<RoomsUsers>> {
    override fun subscribe(emitter: ObservableEmitter<UseCaseResult<RoomsUsers>>) {
        // A null roomId makes !! throw, which errors the stream.
        connectUseCase.gamingClient.connect(
            room.roomId!!, room.roomPort, connectUseCase.getUserDetails(),
            RoomConnectionListener(this, emitter)
        )
    }
}
