package com.ixsaro.words.view.gaming

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.WordFinder
import app.billing.flow.wordScore
import app.gaming.header.pager.HeaderTab
import app.model.GameConstants
import app.model.RoomLanguage
import app.network.session.UserSessionSource
import app.rooms.AvailableRoom
import app.rooms.model.Room
import chatclient.ChatListenerAdapter
import chatclient.GamingClient
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.ChatMessageType
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.clientsdk.model.JoinRoomResponse
import com.ixsaro.clientsdk.model.UserDetails
import com.ixsaro.words.*
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.results.ResultsActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.GenericDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.DataInputStream
import java.time.Duration

/** The multiplayer round on the English room against the stand-in game server, and its results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteGamingActivityTest {
    // short rounds: 20 s of play, then 4 s of results; the score and hint calls go to the REST stand-in
    private val servers = StandInServers(20_000, 4_000)
    private val games = servers.games

    /**
     * Runs even after a failure: screens opened through open() close first, then both servers
     * stop.
     */
    @After
    fun stopServers() {
        closeOpened()
        servers.stop()
    }

    /** Registered and logged in, with one hint; then the room as Rooms opens it. */
    private fun open(): ActivityController<RemoteGamingActivity> {
        signIn("ana")
        session.wordBonus = 1
        val en = RoomLanguage.EN
        val room = AvailableRoom(Room(roomId = en.roomId, roomPort = games.ports[en.roomId]!!, roomName = "English",
                dictPath = en.dictPath, vowels = en.vowels, consonants = en.consonants))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        startAds()
        val intent = Intent(app, RemoteGamingActivity::class.java).putExtra(GameConstants.getRoomKey(), room)
        // Built directly rather than through open(), so closeOpened() does not close it; each test
        // destroys it itself.
        return Robolectric.buildActivity(RemoteGamingActivity::class.java, intent).setup().visible()
    }

    private fun dictionary() = WordFinder(app).apply {
        // Reads an int count and then that many transition ints from the app's English dictionary
        // asset, each passed through reverseBytes, into a fresh WordFinder.
        DataInputStream(app.assets.open(RoomLanguage.EN.dictPath).buffered()).use { input ->
            size = reverseBytes(input.readInt())
            transitions = IntArray(size) { reverseBytes(input.readInt()) }
        }
    }

    /** A second player on its own socket, through the app's client: joins and sends one word of the letters. */
    private fun otherPlayer(pick: (String) -> String) = GamingClient("127.0.0.1").also { client ->
        client.connect("en", games.ports["en"]!!, UserDetails("zoe", "other", 0, 0), object : ChatListenerAdapter() {
            override fun onStreamOpened() {
                // The join is sent only once the socket's stream is open.
                client.sendMessage(ChatMessage(ChatMessageType.JOIN))
            }
            override fun onMessage(message: ChatMessage) {
                if (message.type == ChatMessageType.JOIN)
                    // On a JOIN reply the player sends a single word chosen from the room's
                    // current letters.
                    client.sendMessage(ChatMessage(ChatMessageType.WORD, pick((message.message as JoinRoomResponse).currentCharset)))
            }
            override fun onConnectionClosed() {}
            override fun onConnectionFailed() {}
        })
    }

    private fun RecyclerView.count() = adapter!!.itemCount

    @Test
    fun hintAndDictionaryWordsScoreThenResultsShowEveryoneOrOnlyMe() {
        val dawg = dictionary()
        var otherWord = ""
        // The other word is the first anagram of three or more letters that no longest word starts
        // with. So it can never be one of ana's scored prefixes, and the results word list holds
        // one entry more than hers.
        val other = otherPlayer { letters ->
            val longest = dawg.anagrams(letters).maxOf { it.length }
            val hints = dawg.anagrams(letters).filter { it.length == longest }
            otherWord = dawg.anagrams(letters).first { w -> w.length >= 3 && hints.none { it.startsWith(w) } }
            otherWord
        }
        val controller = open()
        val activity = controller.get()
        // Both come from replies handled on other threads, so they are awaited rather than just
        // idled.
        await { activity.tiles().size == 16 && activity.hintButton.visibility == View.VISIBLE }
        val letters = activity.tiles().joinToString("") { it.buttonText.text }

        // the server's hint is the longest word the letters make
        activity.hintButton.performClick()
        await { activity.currentWordView.hint != null }
        val hint = activity.currentWordView.hint.toString()
        assertEquals(dawg.anagrams(letters).maxOf { it.length }, hint.length)
        assertEquals(View.GONE, activity.hintButton.visibility)

        // each tap sends the word so far; the dictionary words among them score, as the server counts them
        for (c in hint) activity.tiles().first { it.isEnabled && it.buttonText.text.toString() == c.toString() }.performClick()
        // The taps above run without idling in between, and each sends the word so far. For a hint
        // like planets, the prefixes pla through planets are checked, and those in the dictionary,
        // such as plan, plane, planet and planets, make up the expected score.
        val scored = hint.indices.map { hint.substring(0, it + 1) }.filter { it.length >= 3 && dawg.isWord(it) }
        val timeWords = activity.headerAdapter!!.fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment
        val total = scored.sumOf { it.wordScore().toLong() }
        await { timeWords.currentScore.text.toString() == app.getString(R.string.gaming_total_score_text, total) }

        // at the round's end the results open
        val started = awaitStarted(activity, ResultsActivity::class.java)
        val response = started.getSerializableExtra(GameConstants.getResultsKey()) as GetResultsResponse
        // The score the server reports for ana matches the total shown during play.
        assertEquals(total, response.results!!.first { it.username == "ana" }.score)
        // each score was saved through the REST stand-in: the room's ranking, as the statistics screen loads it, opens with mine
        val ranking = UserSessionSource(session, services).getStatistics("en").blockingFirst().value!!.totalScores
        // Reads the room's statistics through the same session source the statistics screen uses,
        // blocking for the first emission.
        assertEquals("ana" to total, ranking.first().let { it.username to it.score })

        val resultsController = Robolectric.buildActivity(ResultsActivity::class.java, started).setup()
        val results = resultsController.get()
        val pages = results.resultsPagerAdapter
        // Two score rows, for ana and zoe; the words page lists her scored words plus zoe's word.
        assertEquals(2, pages.usersScoresListAdapter.itemCount)
        assertEquals(scored.size + 1, pages.wordsListAdapter.itemCount)
        assertTrue(response.allUsersWords!!.contains(otherWord))

        // only my results: my row and my words; again: everyone's
        results.switchUserResultsIcon.performClick()
        assertTrue(results.switchUserResultsIcon.isSelected)
        assertEquals(1, pages.usersScoresListAdapter.itemCount)
        assertEquals(scored.size, pages.wordsListAdapter.itemCount)
        // Both sides are sorted, so only which words appear is compared, not their order.
        assertEquals(scored.sorted(), pages.wordsListAdapter.userWords.sorted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        results.switchUserResultsIcon.performClick()
        assertEquals(2, pages.usersScoresListAdapter.itemCount)

        // the countdown closes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // With the second idled before, 6 s have passed, more than the 4 s results countdown, so
        // the screen is finishing.
        assertTrue(results.isFinishing)
        other.disconnect()
        resultsController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun serverClosingTheConnectionShowsItsDialogAndReturnsToRooms() {
        val controller = open()
        val activity = controller.get()
        await { activity.tiles().size == 16 }
        // Stopping the game server closes the client's connection mid-round.
        games.stop()
        val message = app.getString(R.string.error_close_connection)
        await { (ShadowDialog.getLatestDialog() as? GenericDialog)?.dialogMessage?.text?.toString() == message }
        (ShadowDialog.getLatestDialog() as GenericDialog).leftButton.performClick()
        idle()
        // The dialog's left button leads back to the rooms list.
        assertEquals(RoomsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }
}
