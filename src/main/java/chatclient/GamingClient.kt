/*
 * Connects to a chat server over a socket and exchanges serialized ChatMessage objects, reporting
 * events to a ChatListener. connect runs ConnectTask in the background, which opens the socket
 * with a timeout, builds object streams, starts ReaderThread and sends an OPEN_STREAM message
 * carrying the user details. ReaderThread keeps reading objects, passing each ChatMessage to
 * onMessage and then to a type-specific callback, until an exception ends it with
 * onConnectionClosed. sendMessage waits for SendTask to write one message, and disconnect closes
 * the streams and socket in the background. The socket, streams, listener and roomId are shared by
 * the tasks and the reader thread.
 */
package chatclient

import android.annotation.SuppressLint
import android.os.AsyncTask
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.ChatMessageType
import com.ixsaro.clientsdk.model.GameStatus
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.clientsdk.model.JoinRoomResponse
import com.ixsaro.clientsdk.model.UserDetails
import com.ixsaro.clientsdk.model.WordResponse
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import timber.log.Timber

/**
 * Gaming client implementation
 */
open class GamingClient(private val serverAddress: String) : ChatService {

    private var socket: Socket? = null
    /**
     * Set by ConnectTask once the socket is connected; while outputStream is null, sendMessage
     * returns false.
     */
    var inputStream: ObjectInputStream? = null
    var outputStream: ObjectOutputStream? = null
    var listener: ChatListener? = null
    /**
     * Assigned by ConnectTask before the reader thread starts; reading it before connect has run
     * throws.
     */
    lateinit var roomId: String
    /**
     * Milliseconds passed to Socket.connect before giving up on the server.
     */
    private val connectTimeout = 3000

    override fun connect(roomId: String, port: Int, userDetails: UserDetails, listener: ChatListener?) {
        // Returns at once; success or failure is reported later through the listener, not through
        // a return value.
        ConnectTask(roomId, port, userDetails, listener).execute()
    }

    override fun sendMessage(message: ChatMessage): Boolean {
        // get() blocks the calling thread until the background write finishes, so the result is
        // true only when the message was actually written.
        return SendTask().execute(message).get()
    }

    override fun disconnect() {
        // Closing the socket makes the reader thread's blocked readObject throw, which ends its
        // loop with onConnectionClosed.
        CloseTask().execute()
    }

    private fun log(message: String) {
        Timber.d("Server event: $message")
    }

    @SuppressLint("StaticFieldLeak")
    private inner class ConnectTask(
        private val roomId: String,
        private val port: Int,
        private val userDetails: UserDetails,
        private val listener: ChatListener?) : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg void: Void?): Void? {

            // Stored on the client first so the reader thread and the failure paths below use this
            // call's listener and room.
            this@GamingClient.listener = listener
            this@GamingClient.roomId = roomId

            try {
                socket = Socket()
                // A timeout or refusal throws here; the catch closes and drops the unconnected
                // socket, reports onConnectionFailed and stops the task.
                socket?.connect(InetSocketAddress(serverAddress, port), connectTimeout)
            } catch (e: Exception) {
                log("Error connecting to serverAddress:$e")
                listener?.onConnectionFailed()
                if (socket != null) {
                    try { socket?.close() } catch (e: IOException) { e.printStackTrace() }
                    socket = null
                }
                return null
            }

            log("Connection accepted ${socket?.inetAddress}:${socket?.port}")

            try {
                // ObjectInputStream's constructor reads the peer's stream header, so this line
                // blocks until the server has written one.
                inputStream = ObjectInputStream(socket?.getInputStream())
                outputStream = ObjectOutputStream(socket?.getOutputStream())
            } catch (eIO: IOException) {
                log("Exception creating new Input/output Streams: $eIO")
                listener?.onConnectionFailed()
                try { socket?.close() } catch (e: IOException) { e.printStackTrace() }
                socket = null
                return null
            }

            // Started only after both streams exist, because the reader uses inputStream from its
            // first iteration.
            ReaderThread().start()

            try {
                // reset() clears the stream's record of already-written objects, so every message
                // is serialized in full instead of as a back-reference to an earlier copy.
                outputStream?.reset()
                outputStream?.writeObject(ChatMessage(ChatMessageType.OPEN_STREAM, userDetails))
            } catch (eIO: IOException) {
                log("Exception establishing connection : $eIO")
                // Teardown runs asynchronously, so the reader thread may also report
                // onConnectionClosed when its read fails.
                disconnect()
                listener?.onConnectionFailed()

            }

            return null
        }
    }

    inner class ReaderThread : Thread() {
        override fun run() {
            // The only exit is the break in the catch, so any read or cast failure ends the
            // thread.
            while (true) {
                try {
                    // Blocks until the next object arrives; objects that are not ChatMessage are
                    // ignored.
                    val message = inputStream?.readObject()
                    if (message is ChatMessage) {
                        // Every ChatMessage goes to onMessage first, then to at most one
                        // type-specific callback below.
                        listener?.onMessage(message)

                        // Types without a callback only have their payload type checked
                        when (message.type) {
                            ChatMessageType.INACTIVE -> listener?.onInactive()
                            ChatMessageType.BAN -> listener?.onBanned()
                            // TOTAL_USERS must carry an Int; any other payload throws
                            // ClassCastException, which the catch treats as a closed connection.
                            ChatMessageType.TOTAL_USERS -> listener?.onTotalUsers(message.message as Int, roomId)
                            ChatMessageType.OPEN_STREAM -> listener?.onStreamOpened()
                            ChatMessageType.JOIN -> if (listener != null) message.message as JoinRoomResponse
                            ChatMessageType.ROOM_NAME -> if (listener != null) message.message as String
                            ChatMessageType.GAME_STATUS -> if (listener != null) message.message as GameStatus
                            ChatMessageType.WORD -> if (listener != null) message.message as WordResponse
                            ChatMessageType.CHARSET -> if (listener != null) message.message as String
                            ChatMessageType.RESULTS -> if (listener != null) message.message as GetResultsResponse
                            ChatMessageType.HINT -> if (listener != null) message.message as String
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Covers end of stream, a closed socket, an unknown class from readObject and
                    // a failed payload cast alike.
                    listener?.onConnectionClosed()
                    log("Server has closed the connection: $e")
                    e.printStackTrace()
                    break
                }

            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    private inner class SendTask : AsyncTask<ChatMessage, Void, Boolean>() {

        override fun doInBackground(vararg chatMessage: ChatMessage): Boolean {
            // Only the first vararg is sent; with no stream yet or no message, the result is
            // false.
            if (outputStream != null && chatMessage.isNotEmpty()) {
                return try {
                    // Same reset as in ConnectTask, so a reused ChatMessage object is sent with
                    // its current contents.
                    outputStream?.reset()
                    outputStream?.writeObject(chatMessage[0])
                    true
                } catch (e: IOException) {
                    false
                }
            }
            return false
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class CloseTask : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg void: Void): Void? {
            try {
                // The fields are not nulled, so a later sendMessage still finds outputStream and
                // returns false when the write to the closed stream throws.
                inputStream?.close()
                outputStream?.close()
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    }
}
