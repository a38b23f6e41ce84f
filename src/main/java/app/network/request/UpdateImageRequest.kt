/*
 * Request body sending an image string under the JSON key image, together with a ScoreAction and a
 * username that may be null.
 */
package app.network.request

import app.statistics.ScoreAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateImageRequest (
    @SerializedName("username") val username: String?,
    @SerializedName("action") val action: ScoreAction,
    @SerializedName("image") val imageBase64: String
) : Serializable
