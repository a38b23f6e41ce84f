/*
 * Turns the statistics request outcome into view updates: progress is hidden first, then
 * statistics, a generic error or the presenter's shared error handling is shown.
 */
package app.statistics.multiplayer

import app.network.ResultObserver
import app.statistics.StatisticsEntity
import app.usecase.UseCaseError
import app.usecase.UseCaseResult

/**
 * Callback called once statistics results are received, either success or error.
 */
class StatisticsCallback(private val presenter: MultiplayerStatisticsPresenter) :
        ResultObserver<StatisticsEntity, UseCaseResult<StatisticsEntity>>() {

    override fun onResult(result: StatisticsEntity?) {
        presenter.view?.hideProgress()
        // A null result falls through to the generic error instead of showing statistics.
        result?.let {
            presenter.view?.showStatistics(it, presenter.userSession.username!!)
        } ?: presenter.view?.showGenericError()

    }

    override fun onFailure(error: UseCaseError) {
        presenter.view?.hideProgress()
        presenter.handleResponse(error)
    }
}
