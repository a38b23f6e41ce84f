package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The option bought or claimed, by its product id; Gson leaves out a null username by default.
 */
data class OptionRequest (
    @SerializedName("username") val username: String?,
    @SerializedName("sku") val sku: String
) : Serializable
