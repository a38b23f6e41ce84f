package app.statistics.multiplayer

import android.view.View
import com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity

/**
 * Listener that reloads the statistics of [StatisticsActivity] on click.
 */
class StatisticsClickListener(private val activity: StatisticsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The room id is read from the activity on every click, so each retry reloads the same
        // room.
        activity.presenter?.loadStatistics(roomId = activity.roomId)
    }
}
