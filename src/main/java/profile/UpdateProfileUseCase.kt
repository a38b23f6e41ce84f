/*
 * A use case from an UpdateProfileRequest to an ApiResponse that adds no members.
 */
package profile

import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.UpdateProfileRequest
import app.usecase.UseCase

class UpdateProfileUseCase(val networkServices: NetworkServices) : UseCase<UpdateProfileRequest, ApiResponse>()
