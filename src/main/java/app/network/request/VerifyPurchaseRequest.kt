/*
 * Request body sending signed data and its signature together, with a username that may be null.
 */
package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPurchaseRequest (
    @SerializedName("username") val username: String?,
    @SerializedName("signedData") val signedData: String,
    @SerializedName("signature") val signature: String
) : Serializable
