package app.statistics

import com.google.gson.annotations.SerializedName

/**
 * A room's daily, weekly and total rankings; the first row of each list is the current user's.
 */
data class StatisticsEntity(
    @SerializedName("dailyScores") var dailyScores: ArrayList<StatisticItem> = ArrayList(),
    @SerializedName("weeklyScores") var weeklyScores: ArrayList<StatisticItem> = ArrayList(),
    @SerializedName("totalScores") var totalScores: ArrayList<StatisticItem> = ArrayList()
)
