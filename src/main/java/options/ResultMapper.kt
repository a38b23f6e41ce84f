package options

import app.network.ApiResponse
import app.usecase.UseCaseResult
import f.c.b.d_2

/**
 * Wraps the response unchanged; its code and description are not checked.
 */
object ResultMapper : d_2<ApiResponse, UseCaseResult<ApiResponse>> {

    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        return UseCaseResult(response)
    }
}
