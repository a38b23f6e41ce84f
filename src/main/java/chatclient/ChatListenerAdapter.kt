/*
 * Gives the four ChatListener callbacks here empty bodies, so subclasses override only the events
 * they handle.
 */
package chatclient

import com.ixsaro.clientsdk.model.ChatMessage

abstract class ChatListenerAdapter : ChatListener {

    override fun onMessage(message: ChatMessage) {
    }

    override fun onTotalUsers(totalUsers: Int, roomId: String) {
    }

    override fun onInactive() {
    }

    override fun onBanned() {
    }

}
