/*
 * Maps a user response to a single result. When userInfo is present, it is copied into the session
 * through GetUserUseCase.applyUser, and the response's code and description are emitted as a
 * success. Otherwise the session's auth token is overwritten, and the same code and description
 * come back as an error.
 */
package app.usecase.user

import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.response.GetUserResponse
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class GetUserResponseMapper(private val userUseCase: GetUserUseCase) : Function<GetUserResponse, Observable<UseCaseResult<ApiResponse>>> {

    @Throws(Exception::class)
    override fun apply(response: GetUserResponse): Observable<UseCaseResult<ApiResponse>> {
        if (response.userInfo != null) {
            val userInfo = response.userInfo
            userUseCase.applyUser(userInfo)
            // The success value is a new ApiResponse built from the response's code and
            // description, not the response itself.
            return Observable.just(UseCaseResult<ApiResponse>(ApiResponse(response.code, response.description)))
        } else {
            userUseCase.userSession.authToken = RandomCodeGenerator.decode("\u00af\u00fb\u00ad\u00aa\u00f9\u00a8\u00fc\u00ad\u00a8\u00ab\u00fd\u00fd\u00ae\u00aa\u00aa\u00a8\u00a9\u00fa\u00a7\u00a9\u00a8\u00fa\u00aa\u00a7\u00ae\u00ae\u00fe\u00ae\u00ac\u00ae\u00ab\u00fc\u00fb\u00fd\u00a6\u00aa\u00fb\u00ab\u00a6\u00a7\u00fd\u00fe\u00fb\u00f9\u00a8\u00ab\u00fc\u00fa\u00aa\u00a9\u00f9\u00fb\u00fa\u00f9\u00fd\u00ac\u00ad\u00fe\u00ae\u00af\u00af\u00ad\u00ad\u00fc", 159)
            return Observable.just(UseCaseResult<ApiResponse>(UseCaseError(response.code, response.description)))
        }
    }
}
