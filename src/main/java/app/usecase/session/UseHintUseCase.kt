/*
 * Declares no build or execute override, so executing it emits nothing and completes.
 */
package app.usecase.session

import app.network.ApiResponse
import app.network.NetworkServices
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseHelper

class UseHintUseCase(val networkServices: NetworkServices, val userSession: UserSession) : UseCase<UseCaseHelper, ApiResponse>() {




}
