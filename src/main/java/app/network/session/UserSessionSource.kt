package app.network.session

import app.network.NetworkServices
import app.statistics.StatisticsEntity
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class UserSessionSource(
        private val userSession: UserSession,
        private val networkServices: NetworkServices
) : UseCase<String, StatisticsEntity>() {

    override fun build(): Flowable<UseCaseResult<StatisticsEntity>> {
        // params is the room id; the session is updated before mapping, so it already holds
        // the statistics when subscribers see them. A response without statistics leaves the
        // session as it was.
        return networkServices.getUserStatistics("getUserStatistics", userSession.username, params)
                .doOnNext { data -> data.statistics?.let { userSession.updateStatisticsEntity(it) } }
                .flatMapSingle(StatisticsResponseMapper)
                .subscribeOn(ioThread)
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * The statistics of the signed-in user's room.
     */
    fun getStatistics(roomId: String): Observable<UseCaseResult<StatisticsEntity>> {
        return execute(roomId)
    }
}
