/*
 * Drives single-player rounds of LocalGamingActivity on the built-in English room through its
 * tiles, buttons and header fragments. open() builds the screen as the rooms list would, and tap()
 * presses tiles letter by letter. finder() reaches the presenter's own dictionary, so expected
 * words come from the word list the game uses. The tests cover scoring, the hint, the timed end of
 * a round with its saved statistics, the TimerService countdown, and a pause before the first
 * layout.
 */
package com.ixsaro.words.view.gaming

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import app.billing.flow.WordFinder
import app.billing.flow.wordScore
import app.gaming.header.pager.HeaderTab
import app.model.GameConstants
import app.model.RoomLanguage
import app.rooms.AvailableRoom
import app.rooms.model.Room
import app.storage.GameStatistics
import app.storage.PreferenceStorage
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.R
import com.ixsaro.words.idle
import com.ixsaro.words.startAds
import com.ixsaro.words.tiles
import com.ixsaro.words.utils.timer.TimerService
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment
import com.ixsaro.words.view.results.ResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The single player round, driven through LocalGamingActivity on the English room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for the whole grid
class LocalGamingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Preferences go through the test application, so values stored here are what the screen
     * reads, and what it saved can be read back afterwards.
     */
    private val prefs = PreferenceStorage(app)

    // as RoomsActivity.openLocalGame opens it for the built-in EN room
    private fun open(laidOut: Boolean = true): ActivityController<LocalGamingActivity> {
        val en = RoomLanguage.EN
        val room = AvailableRoom(Room(roomId = en.roomId, defaultRoomName = en.roomName, defaultFlag = en.flag,
                dictPath = en.dictPath, vowels = en.vowels, consonants = en.consonants))
        // The room travels to the screen as an extra under the room key.
        val intent = Intent(app, LocalGamingActivity::class.java).putExtra(GameConstants.getRoomKey(), room)
        startAds()
        val controller = Robolectric.buildActivity(LocalGamingActivity::class.java, intent)
        // Without visible() the window is never attached or laid out, which the last test relies
        // on.
        if (!laidOut) return controller.create().start().resume()
        controller.setup().visible()
        idle()
        return controller
    }

    private fun tap(activity: LocalGamingActivity, word: String) {
        for (c in word) {
            // Taps the first still-enabled tile showing each letter; a tapped tile is disabled, so
            // a repeated letter moves on to another tile, and a letter missing from the grid
            // throws.
            activity.tiles().first { it.isEnabled && it.buttonText.text.toString() == c.toString() }.performClick()
        }
        idle()
    }

    // the finder the presenter loaded the room's dictionary into
    private fun finder(activity: LocalGamingActivity): WordFinder =
            activity.presenter!!.javaClass.getDeclaredField("dawg").apply { isAccessible = true }.get(activity.presenter) as WordFinder

    private fun timeWords(activity: LocalGamingActivity) =
            activity.headerAdapter!!.fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment

    @Test
    fun dictionaryWordScoresAndNonWordsOrShortWordsDoNot() {
        val controller = open()
        val activity = controller.get()
        val letters = activity.tiles().joinToString("") { it.buttonText.text }
        assertEquals(16, letters.length)
        val dawg = finder(activity)
        val words = dawg.anagrams(letters).distinct()
        // a scoring word under the bonus length whose two-letter start is itself a dictionary word
        val word = words.first { it.length in 3..7 && dawg.isWord(it.substring(0, 2)) }
        // The word's first two letters form a dictionary word, so a total equal to this word's
        // score alone shows that the two-letter word tapped on the way did not score.
        tap(activity, word)
        assertTrue(activity.tiles().count { !it.isEnabled } == word.length)
        val score = timeWords(activity).currentScore.text.toString()
        assertEquals(app.getString(R.string.gaming_total_score_text, word.wordScore().toLong()), score)
        assertEquals(listOf(word), timeWords(activity).wordsListView.adapter!!.let {
            (it as com.ixsaro.words.view.gaming.adapter.WordsListAdapter).words })

        // the clear button enables the letters again
        activity.activateCharsButton.performClick()
        idle()
        assertTrue(activity.tiles().all { it.isEnabled })

        // three letters that spell no word, and the same word again, add nothing
        val nonWord = (0 until 16).flatMap { i -> (0 until 16).filter { it != i }.map { j -> "" + letters[i] + letters[j] } }
                .flatMap { two -> letters.indices.map { two + letters[it] } }
                .first { candidate -> candidate.groupingBy { it }.eachCount().all { (c, n) -> letters.count { it == c } >= n } && !dawg.isWord(candidate) }
        tap(activity, nonWord)
        // Clearing first frees the tiles the non-word left disabled, so the word can be tapped
        // again.
        activity.activateCharsButton.performClick()
        idle()
        tap(activity, word)
        // An unchanged total shows that neither the non-word nor the repeated word scored.
        assertEquals(score, timeWords(activity).currentScore.text.toString())
        // its header leaves the app-wide LocalBroadcastManager
        controller.pause().stop().destroy()
    }

    @Test
    fun hintShowsTheLongestWordAndUsesOneHint() {
        // One hint for the English room is stored before opening, so the hint button is shown.
        prefs.putInt("hintz_en", 1)
        val controller = open()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.hintButton.visibility)
        val letters = activity.tiles().joinToString("") { it.buttonText.text }
        val longest = finder(activity).anagrams(letters).maxOf { it.length }

        activity.hintButton.performClick()
        idle()
        val hint = activity.currentWordView.hint.toString()
        // The hint has the length of the longest anagram and is a dictionary word; which of
        // several equal-length words it is goes unchecked.
        assertEquals(longest, hint.length)
        assertTrue(finder(activity).isWord(hint))
        assertEquals(View.GONE, activity.hintButton.visibility)
        val details = activity.headerAdapter!!.fragments[HeaderTab.USER_DETAILS] as UserDetailsFragment
        // The header's hint count drops to 0 once the only hint is used.
        assertEquals(app.getString(R.string.stats_decimal_format, 0), details.hintsView.text.toString())

        // the hints left are kept per room when the screen closes
        controller.pause().stop().destroy()
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, prefs.preferences.getInt("hintz_en", -1))
        assertEquals(1, GameStatistics(prefs).apply { init("en", 0) }.hintsUsed)
    }

    @Test
    fun roundEndTicksThenOpensResultsAndSavesStatisticsOnce() {
        // commit() writes synchronously, so the value is in place before the screen opens.
        prefs.editor.putBoolean("tutorial", false).commit()
        val players = ArrayList<ShadowMediaPlayer>()
        // Every media source reports a 1000 ms length and no preparation delay, and each new
        // player's shadow is collected, so the tick sound can be observed.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players.add(shadow) }
        val controller = open()
        val activity = controller.get()
        val letters = activity.tiles().joinToString("") { it.buttonText.text }
        val word = finder(activity).anagrams(letters).first { it.length in 3..7 }
        tap(activity, word)

        // the countdown TimeWordsFragment started, run by the service it started
        val timer = generateSequence { shadowOf(app).nextStartedService }
                .last { it.component?.className == TimerService::class.java.name }
        // The started-service queue is drained until it returns null, keeping the last
        // TimerService start; Robolectric only records it, so the service is built and started
        // here with that intent.
        Robolectric.buildService(TimerService::class.java, timer).create().startCommand(0, 1)
        // No player exists at 79 s and one has started by 81 s, which pins the tick's start
        // between those times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(79))
        assertTrue(players.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the tick sound plays in the last 10 seconds
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        // After 96 s in all, the round is over: the tick is paused and Results has been requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.single().state)

        val results = shadowOf(activity).nextStartedActivity
        assertEquals(ResultsActivity::class.java.name, results.component!!.className)
        val response = results.getSerializableExtra(GameConstants.getResultsKey()) as GetResultsResponse
        assertEquals(word.wordScore().toLong(), response.results!!.single().score)
        assertEquals(listOf(word), response.results!!.single().userWords)
        assertEquals(1, GameStatistics(prefs).apply { init("en", 0) }.gamesPlayed)

        // closing the screen after the round does not count it again
        controller.pause().stop().destroy()
        val stats = GameStatistics(prefs).apply { init("en", 0) }
        // Destroying the screen after the round keeps the count at 1 and the saved score at the
        // word's score.
        assertEquals(1, stats.gamesPlayed)
        assertEquals(word.wordScore().toLong(), stats.score)
    }

    @Test
    fun aSecondStartOfTheTimerServiceReplacesTheRunningCountdown() {
        var ended = 0
        val receiver = object : BroadcastReceiver() {
            // Counts only the broadcasts carrying the time-ended extra, ignoring other timer
            // updates.
            override fun onReceive(context: Context, intent: Intent) { if (intent.hasExtra(GameConstants.TIME_ENDED_KEY)) ended++ }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(GameConstants.TIMER_UPDATES_ACTION))
        fun countdown(millis: Long) = Intent(app, TimerService::class.java)
                .putExtra(GameConstants.getMillisInFutureKey(), millis).putExtra(GameConstants.getCountdownIntervalKey(), 1000L)
        val service = Robolectric.buildService(TimerService::class.java, countdown(2000)).create().startCommand(0, 1)
        // The second start, for 10 s, arrives before the 2 s countdown could end.
        service.withIntent(countdown(10000)).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // By 5 s the 2 s countdown would have ended, so no end yet shows it was replaced.
        assertEquals(0, ended)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // By 12 s the 10 s countdown has ended exactly once.
        assertEquals(1, ended)
        service.destroy()
        // Unregistered so the app-wide LocalBroadcastManager keeps no receiver into later tests.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
    }

    @Test
    fun pausedBeforeItsFirstLayoutTheScreenResumesIntoTheRound() {
        // resumed, then paused before the layout that builds the header and runs the deferred setup
        val controller = open(laidOut = false).pause()
        controller.resume().visible()
        idle()
        // Sixteen tiles show the deferred setup still ran after that early pause.
        assertEquals(16, controller.get().tiles().size)
        controller.pause().stop().destroy()
    }
}
