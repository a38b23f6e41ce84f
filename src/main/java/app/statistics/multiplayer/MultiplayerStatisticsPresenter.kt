/*
 * Starts loading one room's multiplayer statistics and hands the result to StatisticsCallback,
 * which reads this presenter's view and userSession.
 */
package app.statistics.multiplayer

import android.annotation.SuppressLint
import app.presenter.base.ResponsePresenter
import app.session.UserSession
import app.network.session.UserSessionSource
import com.ixsaro.words.view.statistics.multiplayer.StatisticsView
import io.reactivex.android.schedulers.AndroidSchedulers

class MultiplayerStatisticsPresenter constructor(
        private val getStatisticsUseCase: UserSessionSource,
        val userSession: UserSession

) : ResponsePresenter<StatisticsView>() {

    @SuppressLint("CheckResult")
    fun loadStatistics(roomId: String) {
        view?.showProgress()
        // Results are observed on the main thread so the callback can update the view; the
        // subscription is not kept.
        getStatisticsUseCase.getStatistics(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StatisticsCallback(this@MultiplayerStatisticsPresenter))
    }

}
