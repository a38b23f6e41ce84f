package app.usecase.session

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

/**
 *
 * Simply wraps the api response in a usecase result.
 *
 */
object ResultWrapper : Function<ApiResponse, UseCaseResult<ApiResponse>> {

    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        // Every response becomes a success result, whatever its code or description.
        return UseCaseResult<ApiResponse>(response)
    }

}
