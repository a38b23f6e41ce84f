/*
 * Pairs a room with its connection status and user count.
 */
package app.rooms.model

import app.model.RoomStatus

data class RoomsUsers(val room: Room , val roomStatus: RoomStatus , val usersNumber : Int = RoomStatus.DISCONNECTED.value)
