/*
 * Wraps each OptionBuyResponse in a UseCaseResult as a plain value, suited to map rather than
 * flatMap.
 */
package options

import app.network.response.OptionBuyResponse
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

object OptionsResultMapper : Function<OptionBuyResponse, UseCaseResult<OptionBuyResponse>> {

    override fun apply(response: OptionBuyResponse): UseCaseResult<OptionBuyResponse> {
        return UseCaseResult(response)
    }
}
