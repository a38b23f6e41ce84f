/*
 * Sends a score request through NetworkServices.saveScore and returns the mapped results as a
 * Flowable; build() reads params when it is called.
 */
package app.network.services

import app.billing.flow.RandomCodeGenerator
import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.ScorePointsRequest
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class SaveScoreUseCase(

    val networkServices: NetworkServices

) : UseCase<ScorePointsRequest, ApiResponse>() {
    /**
     * Sends params as the score request, subscribing on ioThread, and wraps each response in a
     * UseCaseResult.
     */
    override fun build(): Flowable<UseCaseResult<ApiResponse>> {
        // The first argument is decoded by RandomCodeGenerator.decode on each build() call, and
        // BUFFER keeps every emission while downstream is slow.
        return networkServices.saveScore(RandomCodeGenerator.decode("\u9e69\u9e79\u9e75\u9e68\u9e7f\u9e4a\u9e75\u9e73\u9e74\u9e6e\u9e69", 16096794), params)
            .subscribeOn(ioThread)
            .map(ServicesResultMapper)
            .toFlowable(BackpressureStrategy.BUFFER)
    }
}
