/*
 * Request body carrying the username, first and last name and new password, each sent under a JSON
 * key matching its property name.
 */
package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateProfileRequest (
    @SerializedName("username") val username: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("newPass") val newPass: String
) : Serializable
