/*
 * Pairs a Room with its status and user count, both defaulting from RoomStatus.DISCONNECTED.
 */
package app.rooms

import app.model.RoomStatus
import app.rooms.model.Room
import java.io.Serializable

data class AvailableRoom(val room: Room,
                         val roomStatus: RoomStatus = RoomStatus.DISCONNECTED,
                         val usersNumber: Int = RoomStatus.DISCONNECTED.value) : Serializable
