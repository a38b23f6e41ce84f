package app.network.session

import app.network.response.GetStatisticsResponse
import app.statistics.StatisticsEntity
import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import io.reactivex.Single
import io.reactivex.functions.Function

object StatisticsResponseMapper :
        Function<GetStatisticsResponse, Single<UseCaseResult<StatisticsEntity>>> {
    /**
     * Keeps only the statistics from the response and wraps them for the use case; a response
     * without them becomes an error with the server's result code and description.
     */
    override fun apply(response: GetStatisticsResponse): Single<UseCaseResult<StatisticsEntity>> {
        return Single.just(response.statistics?.let { UseCaseResult(it) }
                ?: UseCaseResult(UseCaseError(response.code, response.description)))
    }
}
