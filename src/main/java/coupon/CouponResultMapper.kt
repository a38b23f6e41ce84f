package coupon

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

/**
 * Wraps the response unchanged, returning a plain result rather than an Observable.
 */
object CouponResultMapper : Function<ApiResponse, UseCaseResult<ApiResponse>> {

    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        return UseCaseResult(response)
    }
}
