package app.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The password is sent already hashed and encoded by LoginUseCase.
 */
data class LoginRequest (
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
) : Serializable
