package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The points of one accepted word in a room; Gson leaves out a null username by default.
 */
data class ScorePointsRequest (
    @SerializedName("username") val username: String?,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("score") val score: Long
) : Serializable
