package profile

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Wraps the response unchanged in an Observable; error codes never become UseCaseError.
 */
object UseCaseResultMapper : Function<ApiResponse, Observable<UseCaseResult<ApiResponse>>> {

    override fun apply(response: ApiResponse): Observable<UseCaseResult<ApiResponse>> {
        return Observable.just(UseCaseResult(response))
    }
}
