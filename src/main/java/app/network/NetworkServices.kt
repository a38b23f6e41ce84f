package app.network

import app.network.request.OptionRequest
import app.network.request.GetUserRequest
import app.network.request.LoginRequest
import app.network.request.RegisterRequest
import app.network.request.ScorePointsRequest
import app.network.request.UpdateImageRequest
import app.network.request.UpdateProfileRequest
import app.network.request.VerifyPurchaseRequest
import app.network.response.GetStatisticsResponse
import app.network.response.GetUserResponse
import app.network.response.LoginResponse
import app.network.response.OptionBuyResponse
import app.network.rooms.RoomsListResponse
import f.c.g_2
import m.c.l_2
import m.c.p
import m.c.q

interface NetworkServices {

    @l_2("{path}")
    fun postLogin(@p("path") path: String, @m.c.a_2 request: LoginRequest): g_2<GetUserResponse>

    @l_2("{path}")
    fun postRegister(@p("path") path: String, @m.c.a_2 request: RegisterRequest): g_2<OptionBuyResponse>

    @l_2("{path}")
    fun postSubmitScore(@p("path") path: String, @m.c.a_2 request: ScorePointsRequest): g_2<ApiResponse>

    @l_2("{path}")
    fun postUpdateProfile(@p("path") path: String, @m.c.a_2 request: UpdateImageRequest): g_2<ApiResponse>

    @l_2("{path}")
    fun postFeedback(@p("path") path: String, @m.c.a_2 request: UpdateProfileRequest): g_2<ApiResponse>

    @l_2("{path}")
    fun postSubmitAnswer(@p("path") path: String, @m.c.a_2 request: GetUserRequest): g_2<LoginResponse>

    @l_2("{path}")
    fun postChangePassword(@p("path") path: String, @m.c.a_2 request: VerifyPurchaseRequest): g_2<ApiResponse>

    @l_2("{path}")
    fun postDeleteAccount(@p("path") path: String, @m.c.a_2 request: OptionRequest): g_2<ApiResponse>

    @l_2("{path}")
    fun requestPasswordReset(@p("path") path: String, @q("email") email: String): g_2<ApiResponse>

    @l_2("{path}")
    fun getUserProfile(@p("path") path: String, @q("username") username: String): g_2<ApiResponse>

    @l_2("{path}")
    fun getUserStats(@p("path") path: String, @q("username") username: String): g_2<RoomsListResponse>

    @l_2("{path}")
    fun joinRoom(@p("path") path: String, @q("username") username: String, @q("room") room: String): g_2<GetStatisticsResponse>

}
