/*
 * Holds the network services and the shared UserSession for profile work; UpdateParams pairs a
 * ScoreAction with an image string.
 */
package profile

import app.network.ApiResponse
import app.network.NetworkServices
import app.statistics.ScoreAction
import app.session.UserSession
import app.usecase.UseCase

class ProfileUseCase(val networkServices: NetworkServices,
                     val userSession: UserSession) : UseCase<ProfileUseCase.UpdateParams, ApiResponse>() {

    class UpdateParams(val action: ScoreAction, val image: String)

}
