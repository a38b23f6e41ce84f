package app.usecase.chat

import app.rooms.model.Room
import app.usecase.UseCaseResult
import com.ixsaro.clientsdk.model.ChatMessage
import f.c.h_2
import f.c.i_2

/**
 *
 * Initates the network connection to a room.
 *
 */
class JoinRoomEmitter(val useCase: JoinRoomUseCase, val request: Room) : i_2<UseCaseResult<ChatMessage>> {


    /**
     * Try to establish a connection with a chat room. All incoming messages and connection
     * errors are forwarded to the emitter.
     */
    @Throws(Exception::class)
    override fun a(emitter: h_2<UseCaseResult<ChatMessage>>) {
        // A null room id throws a NullPointerException before joining; the session's username,
        // token, premium days and word bonus are sent.
        useCase.gamingClient.joinRoom(request.getRoomId()!!, request.getRoomPort(), useCase.getUserDetails(), ChatEventListener(this, emitter));
    }
}
