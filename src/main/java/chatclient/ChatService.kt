package chatclient

import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.UserDetails

/**
 * A socket connection to a game room: connect, send messages, disconnect.
 */
interface ChatService {

    fun connect(roomId: String, port: Int, userDetails: UserDetails, listener: ChatListener?)

    fun sendMessage(message: ChatMessage): Boolean

    fun disconnect()

}
