/*
 * Wraps an ApiResponse in a one-item Observable of UseCaseResult, the shape flatMap needs, which
 * is how RegisterUseCase uses it.
 */
package register

import app.network.ApiResponse
import app.usecase.UseCaseResult
import io.reactivex.Observable
import io.reactivex.functions.Function

object RegisterResultMapper : Function<ApiResponse, Observable<UseCaseResult<ApiResponse>>>{

    override fun apply(response: ApiResponse): Observable<UseCaseResult<ApiResponse>> {
        return Observable.just(UseCaseResult(response))
    }
}
