/*
 * Saves one round's GameStatistics for the en room, opens the single-player StatisticsActivity and
 * reads every RecyclerView row as text. It then presses reset and checks both the rows and
 * storage. Rows come in the order Romanian, English, French, and a room with nothing saved shows
 * zeros.
 */
package com.ixsaro.words.view.statistics

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.GameStatistics
import app.storage.PreferenceStorage
import com.ixsaro.words.R
import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home > Statistics: one row per room from the stored GameStatistics, and the reset button. */
@RunWith(RobolectricTestRunner::class)
class SinglePlayerStatisticsTest {

    private fun rows(activity: StatisticsActivity): List<List<String>> {
        // Runs pending main-thread work so the adapter's data is bound before rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = activity.findViewById(R.id.stats_list)
        // The list is measured and laid out by hand at 1080 by 4000 pixels, tall enough that every
        // row exists as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(R.id.country, R.id.score, R.id.longest_word, R.id.hints_used, R.id.games_played, R.id.time_played)
                    .map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun showsEachRoomAfterASavedRoundAndZeroesThemOnReset() {
        val app = RuntimeEnvironment.getApplication()
        // saved as LocalGamingPresenter.saveGameStats saves a finished round
        GameStatistics(PreferenceStorage(app)).apply {
            init("en", R.string.room_en)
            longestWord = "HOUSE"
            // 5,400,000 ms is 90 minutes, which the row shows as 1 h 30 min.
            timePlayed = 5_400_000L
            gamesPlayed = 3
            score = 42
            hintsUsed = 2
            save()
        }

        Robolectric.buildActivity(StatisticsActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            // An empty room shows score 0, a dash for no longest word, zero hints and games, and 0
            // min.
            val zeros = listOf("0", "-", "0", "0", "0 min")
            assertEquals(listOf(
                    listOf("Romanian") + zeros,
                    listOf("English", "42", "HOUSE", "2", "3", "1 h 30 min"),
                    listOf("French") + zeros), rows(activity))

            activity.findViewById<View>(R.id.btn_reset_stats).performClick()
            assertEquals(listOf("Romanian", "English", "French").map { listOf(it) + zeros }, rows(activity))
        }
        // the zeroes were saved, not only shown
        val stored = GameStatistics(PreferenceStorage(app)).apply { init("en", R.string.room_en) }
        // The stored zero state is score 0, an empty longest word, and zero hints, games and time.
        assertEquals(listOf(0L, "", 0, 0, 0L),
                listOf(stored.score, stored.longestWord, stored.hintsUsed, stored.gamesPlayed, stored.timePlayed))
    }
}
