package app.statistics

import com.google.gson.annotations.SerializedName

/**
 * The user's details as the server returns them after login.
 */
data class UserInfo(
    @SerializedName("email") var email: String? = null,
    @SerializedName("wordBonus") var wordBonus: Int = 0,
    @SerializedName("premiumDays") var premiumDays: Int = 0,
    @SerializedName("username") var username: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("profilePicture") var profilePicture: String? = null,
    @SerializedName("registrationDate") var registrationDate: String? = null
)
