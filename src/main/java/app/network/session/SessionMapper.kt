package app.network.session

import app.network.response.GetStatisticsResponse
import app.statistics.StatisticsEntity
import app.usecase.UseCaseResult
import io.reactivex.Single
import io.reactivex.functions.Function

object SessionMapper :
        Function<GetStatisticsResponse, Single<UseCaseResult<StatisticsEntity>>> {
    /**
     * Keeps only the statistics from the response and wraps them for the use case.
     */
    override fun apply(response: GetStatisticsResponse): Single<UseCaseResult<StatisticsEntity>> {
        return Single.just(UseCaseResult(response.statistics))
    }
}
