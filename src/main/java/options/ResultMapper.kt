/*
 * Wraps an ApiResponse in a UseCaseResult directly, returning a plain value for use with map.
 */
package options

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

object ResultMapper : Function<ApiResponse, UseCaseResult<ApiResponse>> {

    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        return UseCaseResult(response)
    }
}
