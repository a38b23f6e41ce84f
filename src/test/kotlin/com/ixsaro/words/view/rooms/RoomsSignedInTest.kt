/*
 * Opens the rooms list signed in as ana while StandInServers serves REST and game sockets. It
 * checks room state, navigation, refresh and offline handling, then the multiplayer statistics
 * reached through the room picker. Setup registers bob through RegisterUseCase so rankings have a
 * second player, then starts the ad SDK. The statistics helper goes from Rooms to the picker
 * dialog, then to the started intent and StatisticsActivity. It waits for the pager adapter unless
 * a failure is expected.
 */
package com.ixsaro.words.view.rooms

import android.view.View
import android.widget.TextView
import app.billing.flow.RandomCodeGenerator
import app.network.request.RegisterRequest
import app.network.request.ScorePointsRequest
import app.statistics.StatisticsEntity
import com.ixsaro.words.*
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity
import com.ixsaro.words.view.profile.ProfileActivity
import com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity
import com.ixsaro.words.view.statistics.multiplayer.adapter.StatisticsPagerAdapter
import com.ixsaro.words.view.widget.GenericDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import register.RegisterUseCase
import standin.server.RestServer

/** Rooms while signed in, against the stand-in servers, and the multiplayer statistics reached from it. */
@RunWith(RobolectricTestRunner::class)
class RoomsSignedInTest {
    private lateinit var servers: StandInServers

    @Before
    fun startServersAndSignIn() {
        servers = StandInServers()
        // blockingFirst waits for bob's registration to finish before ana signs in.
        RegisterUseCase(services).register(RegisterRequest("bob", "bob@mail.example", "secret1", "A", "P")).blockingFirst()
        signIn("ana")
        // the screens before Rooms have started the ad SDK
        startAds()
    }

    @After
    fun stopServers() {
        closeOpened()
        servers.stop()
    }

    /**
     * Finds a room's row by the text of its room_name view, or null if no attached row shows that
     * name.
     */
    private fun row(rooms: RoomsActivity, name: String): View? = (0 until rooms.roomsList.childCount).map { rooms.roomsList.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.room_name).text.toString() == name }

    private fun RoomsActivity.text(name: String, id: Int) = row(this, name)?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun roomsShowTheirStateFromTheSocketAndOpenTheGameOrSayOffline() {
        val controller = open(RoomsActivity::class.java)
        val rooms = controller.get()
        // The status arrives over the socket, so the test polls until EN reports Running.
        await { rooms.text("EN", R.id.room_status) == "Running" }
        assertEquals("0 players", rooms.text("EN", R.id.room_users))
        // One row per game server port.
        assertEquals(servers.games.ports.size, rooms.roomsList.childCount)
        assertEquals(1, rooms.adContainer.childCount)

        row(rooms, "EN")!!.performClick()
        assertEquals(RemoteGamingActivity::class.java.name, shadowOf(rooms).nextStartedActivity.component!!.className)
        rooms.navigationBar.profileIcon.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(rooms).nextStartedActivity.component!!.className)

        // a resume reloads without another banner; the refresh icon drops the earlier sockets
        controller.pause().resume()
        // Captured after pause and resume, so the refresh below can be shown to dispose this
        // subscription.
        val first = rooms.presenter!!.callbackSubscription!!
        rooms.findViewById<View>(R.id.ic_refresh).performClick()
        assertTrue(first.isDisposed)
        // Still a single child after resume and refresh, so neither added a second banner.
        assertEquals(1, rooms.adContainer.childCount)

        // the server gone, the rooms go offline and a tap says so
        await { rooms.text("EN", R.id.room_status) == "Running" }
        servers.games.stop()
        await { rooms.text("EN", R.id.room_status) == "Offline" }
        row(rooms, "EN")!!.performClick()
        assertEquals("EN is offline. Try again later.", rooms.navigationBar.snackbar.text.toString())
        // A tap on an offline room starts no activity.
        assertEquals(null, shadowOf(rooms).nextStartedActivity)
    }

    private fun statistics(room: String, loaded: Boolean = true): StatisticsActivity {
        val rooms = open(RoomsActivity::class.java).get()
        // The picker opened by the secondary right icon needs roomSelectionDialog, so the test
        // waits until Rooms has built it.
        await { rooms.roomSelectionDialog != null }
        rooms.navigationBar.rightIconSecondary.click()
        val picker = ShadowDialog.getLatestDialog() as GenericDialog
        assertTrue(picker.isShowing)
        // The picker's value is an index into its displayed names, so this selects the named room.
        picker.picker.value = picker.picker.displayedValues.indexOf(room)
        picker.rightButton.performClick()
        val intent = shadowOf(rooms).nextStartedActivity
        assertEquals(StatisticsActivity::class.java.name, intent.component!!.className)
        val activity = open(StatisticsActivity::class.java, intent).get()
        // When the server is expected to refuse, the adapter is never set, so the wait is skipped.
        if (loaded) await { activity.resultsPager.adapter != null }
        return activity
    }

    /**
     * Flattens each item to "rank username score" so lists compare as strings.
     */
    private fun ranking(scores: List<app.statistics.StatisticItem>) = scores.map { "${it.rank} ${it.username} ${it.score}" }

    @Test
    fun statisticsRankTheRoomsSavedScoresWithTheUserFirst() {
        // saved as the multiplayer game saves each scored word
        val path = RandomCodeGenerator.decode("\u9e69\u9e79\u9e75\u9e68\u9e7f\u9e4a\u9e75\u9e73\u9e74\u9e6e\u9e69", 16096794)
        // ana scores 5 and 2 in en, summing to 7, and bob scores 9 in en. bob's 50 in fr must not
        // reach the EN ranking.
        for ((user, room, score) in listOf(Triple("ana", "en", 5L), Triple("bob", "en", 9L), Triple("ana", "en", 2L), Triple("bob", "fr", 50L)))
            services.saveScore(path, ScorePointsRequest(user, room, score)).blockingFirst()

        val activity = statistics("EN")
        val entity: StatisticsEntity = (activity.resultsPager.adapter as StatisticsPagerAdapter).statisticsEntity
        for (scores in listOf(entity.dailyScores, entity.weeklyScores, entity.totalScores))
            // bob is first on 9 and ana second on 7, with ana's own entry leading the list. Daily,
            // weekly and total match because every score was saved just now.
            assertEquals(listOf("2 ana 7", "1 bob 9", "2 ana 7"), ranking(scores))
        val page = activity.resultsPager.getChildAt(0)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.user_place_layout).visibility)
        // The page list holds two players while the entity holds three items, so the user's
        // leading entry shows only in the place layout.
        assertEquals(2, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scores_list).adapter!!.itemCount)
    }

    @Test
    fun aRoomNobodyScoredInShowsEmptyRankings() {
        val activity = statistics("FR")
        val page = activity.resultsPager.getChildAt(0)
        // Nobody scored in FR, so the user's place is hidden and the list is empty.
        assertEquals(View.GONE, page.findViewById<View>(R.id.user_place_layout).visibility)
        assertEquals(0, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scores_list).adapter!!.itemCount)
    }

    @Test
    fun statisticsTheServerRefusesShowItsMessage() {
        // the server has lost the signed-in account: it answers with a result code and no statistics
        servers.rest.stop()
        // A fresh RestServer knowing the same game ports takes port 80 in place of the stopped
        // one.
        val emptied = RestServer(servers.games.ports).start(80)
        try {
            statistics("EN", loaded = false)
            awaitDialog("No such user")
        } finally {
            // finally stops it even if the dialog never appears.
            emptied.stop()
        }
    }
}
