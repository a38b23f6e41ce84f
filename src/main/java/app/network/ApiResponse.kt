/*
 * Gson base model for server replies: a result code that defaults to -1, and an optional
 * description.
 */
package app.network

import com.google.gson.annotations.SerializedName

open class ApiResponse(
        @SerializedName("resultCode")
        var code: Int = -1,
        @SerializedName("resultDescription")
        var description: String? = null
)
