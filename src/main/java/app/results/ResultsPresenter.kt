package app.results

import app.presenter.base.PresenterBase
import app.session.UserSession
import app.billing.flow.CountdownTimer
import com.ixsaro.words.view.results.ResultsView

class ResultsPresenter(private val userSession: UserSession) : PresenterBase<ResultsView>() {

    /**
     * Stays null until a countdown is assigned.
     */
    var timer: CountdownTimer? = null

}
