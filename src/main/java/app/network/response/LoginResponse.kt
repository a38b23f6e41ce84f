/*
 * Login response holding two nullable strings, authorizationKey and purchaseAuth, read from JSON
 * fields of the same names.
 */
package app.network.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("authorizationKey") var authorizationKey: String?,
    @SerializedName("purchaseAuth") var purchaseAuth: String?
) : ApiResponse()
