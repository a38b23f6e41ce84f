/*
 * Response with premiumDays and wordBonus counts. Every parameter has a default, so a count stays
 * zero when its JSON field is absent.
 */
package app.network.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class OptionBuyResponse (
    @SerializedName("premiumDays") var premiumDays: Int = 0,
    @SerializedName("wordBonus") var wordBonus: Int = 0
) : ApiResponse()
