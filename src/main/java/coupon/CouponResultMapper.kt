package coupon

import app.network.ApiResponse
import app.usecase.UseCaseResult
import f.c.b.d_2

/**
 * Wraps the response unchanged, returning a plain result rather than g_2.
 */
object CouponResultMapper : d_2<ApiResponse, UseCaseResult<ApiResponse>> {

    override fun apply(response: ApiResponse): UseCaseResult<ApiResponse> {
        return UseCaseResult(response)
    }
}
