package app.statistics

import com.google.gson.annotations.SerializedName

/**
 * One ranking row: the player's place, name, score and premium flag.
 */
data class StatisticItem(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("username") val username: String? = null,
    @SerializedName("score") val score: Long = 0,
    @SerializedName("isUserPremium") val isUserPremium: Boolean = false
)
