/*
 * Mirrors a CountdownTimer on ResultsPresenter's view: start and every tick show the milliseconds
 * left, and finishing closes the view.
 */
package app.results

import app.billing.flow.CountdownTimer

class ResultsTimerListener(private val presenter: ResultsPresenter) : CountdownTimer.TimerListener {

    override fun onStart(millisLeft: Long) {
        presenter.view?.showTimeRemaining(millisLeft)
    }

    override fun onTick(millisLeft: Long) {
        presenter.view?.showTimeRemaining(millisLeft)
    }

    override fun onFinish() {
        presenter.view?.close()
    }
}
