/*
 * Response that maps the JSON key userResponse onto userInfo, which stays null when that key is
 * absent.
 */
package app.network.response

import app.network.ApiResponse
import app.statistics.UserInfo
import com.google.gson.annotations.SerializedName

data class GetUserResponse (
    @SerializedName("userResponse") var userInfo: UserInfo?
) : ApiResponse()
