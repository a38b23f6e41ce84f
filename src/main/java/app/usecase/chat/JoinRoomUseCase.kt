package app.usecase.chat

import app.rooms.model.Room
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseResult
import chatclient.ChatService
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.UserDetails
import io.reactivex.Observable

class JoinRoomUseCase(val userSession: UserSession, val gamingClient: ChatService) : UseCase<Room, ChatMessage>() {


    /**
     * A use case that performs the following operations:
     * - Joins a gaming room.
     * - Connects to the underlying network layer.
     * - Forwards all received messages to the subscriber.
     * - Disconnects the gaming client through LeaveRoomAction.
     */
    override fun execute(request : Room) : Observable<UseCaseResult<ChatMessage>> {
        // Each call creates a fresh emitter and leave action for the given room.
        return Observable.create(
                JoinRoomEmitter(this, request)
        )
        .doFinally(LeaveRoomAction(this))

    }

    fun getUserDetails(): UserDetails {
        // Reads the session on every call, so a token or bonus changed after sign-in is used on
        // the next join.
        return UserDetails(userSession.username, userSession.authToken, userSession.premiumDays, userSession.wordBonus)
    }


}
