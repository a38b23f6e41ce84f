/*
 * Sends a login request whose password is hashed and encoded on the device, then hands the
 * server's response to LoginMapper, which writes the session through this class's public
 * userSession field.
 */
package login

import app.billing.flow.HashUtils
import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.LoginRequest
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.Observable

class LoginUseCase(val userSession: UserSession,
                   private val networkServices: NetworkServices)
    : UseCase<LoginUseCase.Input, ApiResponse>() {

    data class Input(val username: String, val password:String)

    fun login(input: Input) : Observable<UseCaseResult<ApiResponse>> {
        // the password is hashed and then encoded before it is sent
        val password = RandomCodeGenerator.decode(HashUtils.sha256(input.password), 3156837738.toInt())
        val request = LoginRequest(input.username, password)
        /**
         * flatMap lets the mapper emit its own Observable, so a rejected login arrives as a
         * UseCaseError result, not as a stream error.
         */
        return networkServices.login(RandomCodeGenerator.decode("\u9e76\u9e75\u9e7d\u9e73\u9e74\u9e4f\u9e69\u9e7f\u9e68", 16096794), request)
                .flatMap(LoginMapper(this, input))
    }

}
