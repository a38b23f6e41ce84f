/*
 * Declares the one callback through which the statistics presenter hands its list of
 * `GameStatistics` to the screen.
 */
package com.ixsaro.words.view.statistics.singleplayer

import com.ixsaro.words.view.base.BaseView
import app.storage.GameStatistics
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface StatisticsView: BaseView {

    fun showStatistics(statistics: List<GameStatistics>)
}
