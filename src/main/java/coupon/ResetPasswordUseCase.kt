/*
 * A use case from a String input to an ApiResponse that adds no members of its own.
 */
package coupon

import app.network.ApiResponse
import app.network.NetworkServices
import app.usecase.UseCase

class ResetPasswordUseCase(val networkServices: NetworkServices) : UseCase<String, ApiResponse>()
