package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user is looked up by name; Gson leaves out a null username by default.
 */
data class GetUserRequest (
    @SerializedName("username") val username: String?
) : Serializable
