/*
 * A use case from a VerifyPurchaseRequest to an ApiResponse that adds no members.
 */
package options

import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.VerifyPurchaseRequest
import app.usecase.UseCase

class GetOptionsUseCase(val networkServices: NetworkServices) : UseCase<VerifyPurchaseRequest, ApiResponse>()
