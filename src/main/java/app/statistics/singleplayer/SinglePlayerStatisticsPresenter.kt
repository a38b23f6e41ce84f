/*
 * Builds one GameStatistics per known room language from the key-value store and shows the list
 * synchronously, between showing and hiding progress.
 */
package app.statistics.singleplayer

import app.model.RoomLanguage
import app.presenter.base.ResponsePresenter
import app.storage.GameStatistics
import app.storage.KeyValueStore
import com.ixsaro.words.view.statistics.singleplayer.StatisticsView

class SinglePlayerStatisticsPresenter constructor(private val storage: KeyValueStore) : ResponsePresenter<StatisticsView>() {

    fun loadRooms(reset: Boolean) {

        view?.showProgress()

        // create singleplayer statistics for each room
        val statisticsList = mutableListOf<GameStatistics>()
        RoomLanguage.values().filter { it != RoomLanguage.UNKNOWN }
                .forEach {
                    // Each entry is initialised with its room's id and name, and reset is passed
                    // unchanged to every init.
                    statisticsList.add(GameStatistics(storage).apply { init(it.roomId, it.roomName, reset) })
                }
        view?.showStatistics(statisticsList)
        view?.hideProgress()
    }
}
