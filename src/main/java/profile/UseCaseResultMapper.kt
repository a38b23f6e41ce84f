package profile

import app.network.ApiResponse
import app.usecase.UseCaseResult
import f.c.b.d_2
import f.c.g_2

/**
 * Wraps the response unchanged in g_2; error codes never become UseCaseError.
 */
object UseCaseResultMapper : d_2<ApiResponse, g_2<UseCaseResult<ApiResponse>>> {

    override fun apply(response: ApiResponse): g_2<UseCaseResult<ApiResponse>> {
        return g_2.a(UseCaseResult(response))
    }
}
