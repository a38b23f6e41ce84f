package app.network.services

import app.network.ApiResponse
import app.network.NetworkServices
import app.network.request.ScorePointsRequest
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.Flowable

class NetworkServicesSource(

    private val networkServices: NetworkServices

) : UseCase<ScorePointsRequest, ApiResponse>() {
    /**
     * Sends params as the score request, subscribing on ioThread, and wraps each response in a
     * UseCaseResult.
     */
    override fun build(): Flowable<UseCaseResult<ApiResponse>> {
        return networkServices.scorePoints(params)
            .subscribeOn(ioThread)
            .map(ServicesResultMapper)
            .toFlowable()
    }
}
