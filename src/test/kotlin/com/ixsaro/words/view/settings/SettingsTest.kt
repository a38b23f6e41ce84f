/*
 * Checks the settings screen against GameSettings stored through PreferenceStorage. It covers the
 * values shown on the seek bars and sound box, changes saved on back, and reset restoring defaults
 * on screen and in storage. The first test then plays a single-player round in LocalGamingActivity
 * and reads the outcome through GameStatistics, to show the new minimum word length applies. Each
 * activity is closed by use before the next one reads storage.
 */
package com.ixsaro.words.view.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.flow.wordScore
import app.model.GameConstants
import app.rooms.AvailableRoom
import app.rooms.model.Room
import app.storage.GameSettings
import app.storage.GameStatistics
import app.storage.PreferenceStorage
import com.ixsaro.words.R
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import com.ixsaro.words.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home > Settings: the stored GameSettings on the seek bars, saved on leaving, reset to defaults. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Gives minimum word length, minimum for bonus, result time and sound as strings. The defaults
     * read 3, 8, 10, true.
     */
    private fun shown(activity: SettingsActivity) = with(activity) {
        listOf(minCharsSeekBar.selectedValue, minCharsForBonusSeekBar.selectedValue,
                scoreDurationSeekBar.selectedValue, soundEnabledCheckBox.isChecked.toString())
    }

    @Test
    fun aChangedSettingIsKeptAfterLeavingAndUsedByTheNextRound() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SettingsActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Settings", activity.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(listOf("3", "8", "10", "true"), shown(activity))
            // Progress 2 reads back as 5 on the next open.
            activity.minCharsSeekBar.progress = 2
            activity.soundEnabledCheckBox.isChecked = false
            // Back saves the changes and starts Home.
            activity.onBackPressed()
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        Robolectric.buildActivity(SettingsActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // A second instance reads 5 and false, so the changes were stored and not only held by
            // the first screen.
            assertEquals(listOf("5", "8", "10", "false"), shown(activity))
        }

        // the next single-player round: a 4-letter word is too short now, a 5-letter one counts
        val room = AvailableRoom(Room(roomId = "en", defaultRoomName = R.string.room_en, dictPath = "dictionary/words_en.dat"))
        val intent = Intent(app, LocalGamingActivity::class.java).putExtra(GameConstants.ROOM_KEY, room)
        Robolectric.buildActivity(LocalGamingActivity::class.java, intent).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val presenter = activity.presenter!!
            // TREE has 4 letters, under the new minimum of 5. HOUSE has 5 and counts.
            activity.onCharSelected("TREE")
            activity.onCharSelected("HOUSE")
            // saveGameStats writes the round to storage, which is read below after the activity
            // closes.
            presenter.saveGameStats()
        }
        val stats = GameStatistics(PreferenceStorage(app)).apply { init("en", R.string.room_en) }
        // The score equals HOUSE's wordScore alone, so TREE added nothing.
        assertEquals("HOUSE".wordScore().toLong(), stats.score)
        assertEquals("HOUSE", stats.longestWord)
    }

    @Test
    fun resetRestoresTheDefaults() {
        val app = RuntimeEnvironment.getApplication()
        // Non-default values are saved first so the screen shows them and reset has something to
        // undo.
        GameSettings(PreferenceStorage(app)).load().apply {
            minCharsForWord = 6
            minCharsForBonus = 12
            showResultsTime = 20000L
            isSoundEnabled = false
            save()
        }
        Robolectric.buildActivity(SettingsActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // showResultsTime is stored in milliseconds and shown in seconds: 20000 reads as 20,
            // 10000 as 10.
            assertEquals(listOf("6", "12", "20", "false"), shown(activity))
            activity.findViewById<View>(R.id.btn_reset_settings).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("3", "8", "10", "true"), shown(activity))
        }
        // Reloading from storage shows the reset was saved, not only displayed.
        val stored = GameSettings(PreferenceStorage(app)).load()
        assertEquals(listOf(3, 8, 10000L, true),
                listOf(stored.minCharsForWord, stored.minCharsForBonus, stored.showResultsTime, stored.isSoundEnabled))
    }
}
