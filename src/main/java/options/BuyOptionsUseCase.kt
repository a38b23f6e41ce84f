/*
 * Submits an option purchase for the session's current username and wraps each server response in
 * a UseCaseResult through OptionsResultMapper, without inspecting it.
 */
package options

import app.billing.flow.RandomCodeGenerator
import app.network.NetworkServices
import app.network.request.OptionRequest
import app.network.response.OptionBuyResponse
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.Observable

class BuyOptionsUseCase(private val userSession: UserSession,
                        private val networkServices: NetworkServices) : UseCase<String, OptionBuyResponse>() {

    fun buyOptions(input: String): Observable<UseCaseResult<OptionBuyResponse>> {

        // The username is read from the session when buyOptions is called, not when the stream is
        // subscribed.
        return networkServices.buyOptions(RandomCodeGenerator.decode("\u9e78\u9e6f\u9e63\u9e55\u9e6a\u9e6e\u9e73\u9e75\u9e74", 16096794), OptionRequest(userSession.username, input))
                .map(OptionsResultMapper)
    }

}
