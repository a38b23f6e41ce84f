/*
 * Maps a login response into a one-item Observable. It either saves the session data into the use
 * case's shared UserSession and emits a success result, or emits a UseCaseError carrying the
 * server's code and description.
 */
package login

import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.response.LoginResponse
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginMapper(private val useCase: LoginUseCase, private val input: LoginUseCase.Input) : Function<LoginResponse, Observable<UseCaseResult<ApiResponse>>>{

    override fun apply(response: LoginResponse): Observable<UseCaseResult<ApiResponse>> {

        // A response missing either field counts as a failure and leaves the session untouched.
        if(response.authorizationKey != null && response.purchaseAuth != null) {

            // store the session data of the logged-in user
            useCase.userSession.authToken = response.authorizationKey
            useCase.userSession.reset(RandomCodeGenerator.decode(response.purchaseAuth, 1923071034))
            useCase.userSession.setUsername(input.username)

            return Observable.just(UseCaseResult(ApiResponse(response.code, response.description)))
        } else {
            return Observable.just(UseCaseResult(UseCaseError(response.code, response.description)))
        }
    }

}
