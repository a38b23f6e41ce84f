/*
 * Connection states of a room, each with a numeric code and a string resource for display.
 */
package app.model

import com.ixsaro.words.R

enum class RoomStatus(val value: Int, val status: Int) {
    DISCONNECTED(-2, R.string.room_status_disconnected),
    CONNECTING(-1, R.string.room_status_connecting),
    RUNNING(0, R.string.room_status_connected)
}
