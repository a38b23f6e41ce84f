package register

import app.billing.flow.HashUtils
import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.RegisterRequest
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.Observable

class RegisterUseCase(private val networkServices: NetworkServices) : UseCase<RegisterRequest, ApiResponse>() {

    fun register(input: RegisterRequest) : Observable<UseCaseResult<ApiResponse>> {
        // Overwrites the caller's request, so sending the same request again would hash the hash.
        // Unlike login, no decode call follows.
        input.password = HashUtils.sha256(input.password)
        return networkServices.register(RandomCodeGenerator.decode("\u9e68\u9e7f\u9e7d\u9e73\u9e69\u9e6e\u9e7f\u9e68\u9e4f\u9e69\u9e7f\u9e68", 16096794), input)
                .flatMap(RegisterResultMapper)
    }
}
