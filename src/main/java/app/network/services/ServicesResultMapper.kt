/*
 * RxJava mapper that wraps each API response unchanged in a UseCaseResult without inspecting it.
 */
package app.network.services

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

object ServicesResultMapper : Function<ApiResponse, UseCaseResult<ApiResponse>> {
    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        return UseCaseResult(response)
    }
}
