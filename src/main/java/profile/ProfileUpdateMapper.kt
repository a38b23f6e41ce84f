package profile

import app.network.ApiResponse
import app.statistics.ScoreAction
import app.usecase.UseCaseResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class ProfileUpdateMapper(private val useCase: ProfileUseCase,
                           private val params: ProfileUseCase.UpdateParams) : Function<ApiResponse, Observable<UseCaseResult<ApiResponse>>> {

    override fun apply(response: ApiResponse): Observable<UseCaseResult<ApiResponse>> {

        // Only a response the server did not reject (codes 4..6) changes the picture; any action
        // other than UPDATE clears it to an empty string.
        if(response.code !in 4..6) {
            if(params.action == ScoreAction.UPDATE) {
                useCase.userSession.profilePicture = params.image
            } else {
                useCase.userSession.profilePicture = ""
            }
        }

        return Observable.just(UseCaseResult(response))
    }
}
