/*
 * Gson model of one room; fields absent from the JSON stay null.
 */
package app.network.rooms

import com.google.gson.annotations.SerializedName

data class RoomModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("port")
    val port: String? = null,
    @SerializedName("roomName")
    val roomName: String? = null,
    @SerializedName("icon")
    val icon: String? = null
) {
}
