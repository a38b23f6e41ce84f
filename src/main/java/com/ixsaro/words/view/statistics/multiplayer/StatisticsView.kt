package com.ixsaro.words.view.statistics.multiplayer

import app.statistics.StatisticsEntity
import com.ixsaro.words.view.base.BaseView
import i.a.a.a.a.a_2

@a_2
interface StatisticsView : BaseView {
    /**
     * May be called again after each refresh with new statistics.
     */
    fun showStatistics(statisticsEntity: StatisticsEntity, username: String)
}
