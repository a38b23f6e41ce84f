package com.ixsaro.words.view.statistics.singleplayer

import com.ixsaro.words.view.base.BaseView
import app.storage.GameStatistics
import external.lib.annotation.view.marker.ViewMarker

@ViewMarker
interface StatisticsView: BaseView {

    /**
     * Each call replaces the list on screen with the one given.
     */
    fun showStatistics(statistics: List<GameStatistics>)
}
