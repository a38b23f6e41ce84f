package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * password is a var: RegisterUseCase replaces it with its hash before sending.
 */
data class RegisterRequest (
    @SerializedName("username") val username: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") var password: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
) : Serializable
