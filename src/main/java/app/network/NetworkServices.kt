/*
 * Retrofit API in which every call is a POST to a path that the caller passes at call time,
 * resolved against the base URL set in NetworkModule. Request objects go as Gson JSON bodies,
 * while password reset, hint use, room listing and statistics send only query parameters. Each
 * method returns a cold Observable: with the RxJava2 adapter, subscribing runs the HTTP call. A
 * non-2xx status arrives in onError as an HttpException, which ResultObserver maps to error code
 * 30.
 */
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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NetworkServices {

    @POST("{path}")
    fun login(@Path("path") path: String, @Body request: LoginRequest): Observable<LoginResponse>

    @POST("{path}")
    fun register(@Path("path") path: String, @Body request: RegisterRequest): Observable<ApiResponse>

    @POST("{path}")
    fun saveScore(@Path("path") path: String, @Body request: ScorePointsRequest): Observable<ApiResponse>

    @POST("{path}")
    fun updateProfileImage(@Path("path") path: String, @Body request: UpdateImageRequest): Observable<ApiResponse>

    @POST("{path}")
    fun updateProfile(@Path("path") path: String, @Body request: UpdateProfileRequest): Observable<ApiResponse>

    @POST("{path}")
    fun getUser(@Path("path") path: String, @Body request: GetUserRequest): Observable<GetUserResponse>

    @POST("{path}")
    fun verifyPurchase(@Path("path") path: String, @Body request: VerifyPurchaseRequest): Observable<ApiResponse>

    @POST("{path}")
    fun buyOptions(@Path("path") path: String, @Body request: OptionRequest): Observable<OptionBuyResponse>

    /**
     * Only the email is sent, as a query parameter; this POST has no body.
     */
    @POST("{path}")
    fun resetPassword(@Path("path") path: String, @Query("email") email: String): Observable<ApiResponse>

    /**
     * Retrofit leaves a null username out of the query string instead of sending it.
     */
    @POST("{path}")
    fun useHint(@Path("path") path: String, @Query("username") username: String?): Observable<ApiResponse>

    @POST("{path}")
    fun getRooms(@Path("path") path: String, @Query("username") username: String?): Observable<RoomsListResponse>

    @POST("{path}")
    fun getUserStatistics(@Path("path") path: String, @Query("username") username: String?, @Query("room") room: String): Observable<GetStatisticsResponse>

}
