/*
 * Gson response holding the room list, null when the key is absent.
 */
package app.network.rooms

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class RoomsListResponse(
    @SerializedName("rooms")
    var rooms: List<RoomModel>? = null
) : ApiResponse()
