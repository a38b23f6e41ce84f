package app.usecase.chat

import app.rooms.model.Room
import app.usecase.UseCaseResult
import com.ixsaro.clientsdk.model.ChatMessage
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 *
 * Initates the network connection to a room.
 *
 */
class JoinRoomEmitter(val useCase: JoinRoomUseCase, val request: Room) : ObservableOnSubscribe<UseCaseResult<ChatMessage>> {


    /**
     * Try to establish a connection with a chat room. All incoming messages and connection
     * errors are forwarded to the emitter.
     */
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<UseCaseResult<ChatMessage>>) {
        // A null room id throws a NullPointerException before joining; the session's username,
        // token, premium days and word bonus are sent.
        useCase.gamingClient.connect(request.roomId!!, request.roomPort, useCase.getUserDetails(), ChatEventListener(this, emitter));
    }
}
