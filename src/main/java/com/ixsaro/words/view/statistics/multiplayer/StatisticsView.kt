/*
 * Display contract for multiplayer results: one callback with the loaded statistics and the
 * username to show.
 */
package com.ixsaro.words.view.statistics.multiplayer

import app.statistics.StatisticsEntity
import com.ixsaro.words.view.base.BaseView
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface StatisticsView : BaseView {
    fun showStatistics(statisticsEntity: StatisticsEntity, username: String)
}
