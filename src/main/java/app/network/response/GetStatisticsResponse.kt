/*
 * Response holding a StatisticsEntity read from the JSON key statistics, left null when that key
 * is missing.
 */
package app.network.response

import app.network.ApiResponse
import app.statistics.StatisticsEntity
import com.google.gson.annotations.SerializedName

data class GetStatisticsResponse (
    @SerializedName("statistics") var statistics: StatisticsEntity?
) : ApiResponse()
