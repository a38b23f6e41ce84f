package options

import app.network.response.OptionBuyResponse
import app.usecase.UseCaseResult
import f.c.b.d_2

/**
 * Wraps the response unchanged; no field, including the code, is checked.
 */
object OptionsResultMapper : d_2<OptionBuyResponse, UseCaseResult<OptionBuyResponse>> {

    override fun apply(response: OptionBuyResponse): UseCaseResult<OptionBuyResponse> {
        return UseCaseResult(response)
    }
}
