package com.ixsaro.words.view.gaming

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.WordFinder
import app.billing.flow.computeChecksum
import app.gaming.header.pager.HeaderTab
import app.model.GameConstants
import app.model.RoomLanguage
import app.rooms.AvailableRoom
import app.rooms.model.Room
import chatclient.ChatListener2
import chatclient.GamingClient
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.ChatMessageType
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.clientsdk.model.JoinRoomResponse
import com.ixsaro.clientsdk.model.UserDetails
import com.ixsaro.words.R
import com.ixsaro.words.WordsApplication
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.results.ResultsActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.AppButton
import com.ixsaro.words.view.widget.GenericDialog
import com.mopub.common.MoPub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import standin.server.GameServer
import standin.server.RestServer
import java.io.DataInputStream
import java.time.Duration

/** The multiplayer round on the English room against the stand-in game server, and its results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteGamingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // short rounds: 20 s of play, then 4 s of results
    private val games = GameServer(app, 20_000, 4_000).start()
    // the score and hint calls go to the REST stand-in
    private val rest = RestServer(games.ports).start(80)
    private val session = (app as WordsApplication).appModule.userSession

    @After
    fun stopServers() {
        rest.stop()
        games.stop()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /** Signed in as login leaves the session, with one hint; then the room as Rooms opens it. */
    private fun open(): ActivityController<RemoteGamingActivity> {
        session.email = "ana@mail.example"
        session.authToken = "token"
        session.username = "ana"
        session.wordBonus = 1
        val en = RoomLanguage.EN
        val room = AvailableRoom(Room(roomId = en.roomId, roomPort = games.ports[en.roomId]!!, roomName = "English",
                dictPath = en.dictPath, vowels = en.vowels, consonants = en.consonants))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        MoPub.initializeSdk(app, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = Intent(app, RemoteGamingActivity::class.java).putExtra(GameConstants.getRoomKey(), room)
        return Robolectric.buildActivity(RemoteGamingActivity::class.java, intent).setup().visible()
    }

    private fun tiles(activity: RemoteGamingActivity): List<AppButton> =
            (0 until activity.charsListView.childCount).map { activity.charsListView.getChildAt(it) as AppButton }

    private fun dictionary() = WordFinder(app).apply {
        DataInputStream(app.assets.open(RoomLanguage.EN.dictPath).buffered()).use { input ->
            size = reverseBytes(input.readInt())
            transitions = IntArray(size) { reverseBytes(input.readInt()) }
        }
    }

    /** A second player on its own socket, through the app's client: joins and sends one word of the letters. */
    private fun otherPlayer(pick: (String) -> String) = GamingClient("127.0.0.1").also { client ->
        client.connect("en", games.ports["en"]!!, UserDetails("zoe", "other", 0, 0), object : ChatListener2() {
            override fun onStreamOpened() {
                client.sendMessage(ChatMessage(ChatMessageType.JOIN))
            }
            override fun onMessage(message: ChatMessage) {
                if (message.type == ChatMessageType.JOIN)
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
        val other = otherPlayer { letters ->
            val longest = dawg.anagrams(letters).maxOf { it.length }
            val hints = dawg.anagrams(letters).filter { it.length == longest }
            otherWord = dawg.anagrams(letters).first { w -> w.length >= 3 && hints.none { it.startsWith(w) } }
            otherWord
        }
        val controller = open()
        val activity = controller.get()
        await { tiles(activity).size == 16 && activity.hintButton.visibility == View.VISIBLE }
        val letters = tiles(activity).joinToString("") { it.buttonText.text }

        // the server's hint is the longest word the letters make
        activity.hintButton.performClick()
        await { activity.currentWordView.hint != null }
        val hint = activity.currentWordView.hint.toString()
        assertEquals(dawg.anagrams(letters).maxOf { it.length }, hint.length)
        assertEquals(View.GONE, activity.hintButton.visibility)

        // each tap sends the word so far; the dictionary words among them score, as the server counts them
        for (c in hint) tiles(activity).first { it.isEnabled && it.buttonText.text.toString() == c.toString() }.performClick()
        val scored = hint.indices.map { hint.substring(0, it + 1) }.filter { it.length >= 3 && dawg.isWord(it) }
        val timeWords = activity.headerAdapter!!.fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment
        val total = scored.sumOf { it.computeChecksum().toLong() }
        await { timeWords.currentScore.text.toString() == app.getString(R.string.gaming_total_score_text, total) }

        // at the round's end the results open
        var started: Intent? = null
        await { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ResultsActivity::class.java.name, started!!.component!!.className)
        val response = started!!.getSerializableExtra(GameConstants.getResultsKey()) as GetResultsResponse
        assertEquals(total, response.results!!.first { it.username == "ana" }.score)

        val resultsController = Robolectric.buildActivity(ResultsActivity::class.java, started).setup()
        val results = resultsController.get()
        val pages = results.resultsPagerAdapter
        assertEquals(2, pages.usersScoresListAdapter.itemCount)
        assertEquals(scored.size + 1, pages.wordsListAdapter.itemCount)
        assertTrue(response.allUsersWords!!.contains(otherWord))

        // only my results: my row and my words; again: everyone's
        results.switchUserResultsIcon.performClick()
        assertTrue(results.switchUserResultsIcon.isSelected)
        assertEquals(1, pages.usersScoresListAdapter.itemCount)
        assertEquals(scored.size, pages.wordsListAdapter.itemCount)
        assertEquals(scored.sorted(), pages.wordsListAdapter.userWords.sorted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        results.switchUserResultsIcon.performClick()
        assertEquals(2, pages.usersScoresListAdapter.itemCount)

        // the countdown closes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(results.isFinishing)
        other.disconnect()
        resultsController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun serverClosingTheConnectionShowsItsDialogAndReturnsToRooms() {
        val controller = open()
        val activity = controller.get()
        await { tiles(activity).size == 16 }
        games.stop()
        val message = app.getString(R.string.error_close_connection)
        await { (ShadowDialog.getLatestDialog() as? GenericDialog)?.dialogMessage?.text?.toString() == message }
        (ShadowDialog.getLatestDialog() as GenericDialog).leftButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RoomsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }
}
