/*
 * Fetches the current user from the backend and copies the returned profile into the shared
 * UserSession. execute sends a request naming the session's username and flattens the response
 * through GetUserResponseMapper, which calls back into applyUser before emitting the result. The
 * session therefore changes only when a response arrives after subscription, not when execute is
 * called.
 */
package app.usecase.user

import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.GetUserRequest
import app.session.UserSession
import app.statistics.UserInfo
import app.usecase.UseCase
import app.usecase.UseCaseHelper
import app.usecase.UseCaseResult
import io.reactivex.Observable

class GetUserUseCase(val userSession: UserSession, private val networkServices: NetworkServices) : UseCase<UseCaseHelper, ApiResponse>() {

    /**
     * Fetches the user from the backend and copies the returned user data into the session.
     */
    override fun execute(helper: UseCaseHelper): Observable<UseCaseResult<ApiResponse>> {

        val request = GetUserRequest(userSession.username)

        return networkServices.getUser(RandomCodeGenerator.decode("\u9e7d\u9e7f\u9e6e\u9e4f\u9e69\u9e7f\u9e68", 16096794), request)
                .flatMap(GetUserResponseMapper(this))
    }

    /**
     * A null userInfo leaves the session unchanged. Otherwise each listed field is overwritten
     * with whatever userInfo holds, while authToken and purchaseKey are left as they are.
     */
    fun applyUser(userInfo: UserInfo?) {
        if (userInfo != null) {
            userSession.email = userInfo.email
            userSession.wordBonus = userInfo.wordBonus
            userSession.premiumDays = userInfo.premiumDays
            userSession.username = userInfo.username
            userSession.firstName = userInfo.firstName
            userSession.lastName = userInfo.lastName
            userSession.profilePicture = userInfo.profilePicture
            userSession.registrationDate = userInfo.registrationDate
        }
    }


}
