/*
 * Callback set for chat connection events: received messages, room user counts, inactivity, bans,
 * and connection lifecycle.
 */
package chatclient

import com.ixsaro.clientsdk.model.ChatMessage

interface ChatListener {

    fun onMessage(message: ChatMessage)

    fun onTotalUsers(totalUsers: Int, roomId: String)

    fun onInactive()

    fun onBanned()

    fun onStreamOpened()

    fun onConnectionClosed()

    fun onConnectionFailed()

}
