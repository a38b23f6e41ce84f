package app.results

import app.presenter.base.ResponsePresenter
import app.session.UserSession
import app.billing.flow.CountdownTimer
import com.ixsaro.words.view.results.ResultsView

class ResultsPresenter(val userSession: UserSession) : ResponsePresenter<ResultsView>() {

    /**
     * Stays unset until a countdown is assigned.
     */
    lateinit var gameTimer: CountdownTimer

    /**
     * Stops the countdown, if one was assigned.
     */
    fun stopTimer() {
        if (::gameTimer.isInitialized) {
            gameTimer.stop()
        }
    }

}
