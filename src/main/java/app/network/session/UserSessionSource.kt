package app.network.session

import app.network.NetworkServices
import app.statistics.StatisticsEntity
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.Flowable

class UserSessionSource(
        private val userSession: UserSession,
        private val networkServices: NetworkServices
) : UseCase<String, StatisticsEntity>() {

    override fun build(): Flowable<UseCaseResult<StatisticsEntity>> {
        // params is the user argument; the session is updated before mapping, so it already holds
        // the statistics when subscribers see them. The cast throws on null statistics.
        return networkServices.getUserStatistics(params)
                .doOnSuccess { data -> userSession.updateStatisticsEntity(data.statistics as StatisticsEntity) }
                .flatMap(SessionMapper)
                .subscribeOn(ioThread)
                .toFlowable()
    }
}
