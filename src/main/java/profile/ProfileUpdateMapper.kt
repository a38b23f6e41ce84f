package profile

import app.network.ApiResponse
import app.statistics.ScoreAction
import app.usecase.UseCaseResult
import f.c.b.d_2
import f.c.g_2

class ProfileUpdateMapper(private val useCase: ProfileUseCase,
                           private val params: ProfileUseCase.UpdateParams) : d_2<ApiResponse, g_2<UseCaseResult<ApiResponse>>> {

    override fun apply(response: ApiResponse): g_2<UseCaseResult<ApiResponse>> {

        // Runs for every response whatever its code; any action other than UPDATE clears the
        // picture to an empty string.
        if(params.action == ScoreAction.UPDATE) {
            useCase.userSession.profilePicture = params.image
        } else {
            useCase.userSession.profilePicture = ""
        }

        return g_2.a(UseCaseResult(response))
    }
}
