/*
 * Holds the session and chat client used to connect to one room; getUserDetails copies the
 * session's current credentials and bonuses on each connect.
 */
package app.rooms.usecase

import app.rooms.model.Room
import app.rooms.model.RoomsUsers
import app.session.UserSession
import app.usecase.UseCase
import chatclient.ChatService
import com.ixsaro.clientsdk.model.UserDetails

class ConnectRoomUseCase(val userSession: UserSession , val gamingClient: ChatService ) : UseCase<Room , RoomsUsers>() {
    fun getUserDetails(): UserDetails {
        return UserDetails(userSession.username , userSession.authToken , userSession.premiumDays , userSession.wordBonus)
    }
}
