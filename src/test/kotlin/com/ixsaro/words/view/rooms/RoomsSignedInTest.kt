package com.ixsaro.words.view.rooms

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.flow.RandomCodeGenerator
import app.di.component.ModuleStub
import app.di.component.StatisticsComponent
import app.di.module.NetworkModule
import app.network.request.RegisterRequest
import app.network.request.ScorePointsRequest
import app.statistics.StatisticsEntity
import com.ixsaro.words.R
import com.ixsaro.words.WordsApplication
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity
import com.ixsaro.words.view.profile.ProfileActivity
import com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity
import com.ixsaro.words.view.statistics.multiplayer.adapter.StatisticsPagerAdapter
import com.ixsaro.words.view.widget.GenericDialog
import com.mopub.common.MoPub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import register.RegisterUseCase
import standin.server.GameServer
import standin.server.RestServer

/** Rooms while signed in, against the stand-in servers, and the multiplayer statistics reached from it. */
@RunWith(RobolectricTestRunner::class)
class RoomsSignedInTest {
    private lateinit var games: GameServer
    private lateinit var rest: RestServer
    private val app get() = RuntimeEnvironment.getApplication() as WordsApplication
    private val services get() = StatisticsComponent(NetworkModule(), app.appModule, ModuleStub()).repositoryProvider.get()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun startServersAndSignIn() {
        games = GameServer(app, 60000, 10000).start()
        rest = RestServer(games.ports).start(80)
        for (name in listOf("ana", "bob")) {
            RegisterUseCase(services).register(RegisterRequest(name, "$name@mail.example", "secret1", "A", "P")).blockingFirst()
        }
        // signed in as Login leaves the session
        app.appModule.userSession.apply { username = "ana"; email = "ana@mail.example"; firstName = "Ana"; lastName = "Pop"; authToken = "token" }
        // the screens before Rooms have started the ad SDK
        MoPub.initializeSdk(app, null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopServers() {
        opened.forEach { it.pause().stop().destroy() }
        rest.stop()
        games.stop()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
            Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().also { opened.add(it) }

    private fun row(rooms: RoomsActivity, name: String): View? = (0 until rooms.roomsList.childCount).map { rooms.roomsList.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.room_name).text.toString() == name }

    private fun RoomsActivity.text(name: String, id: Int) = row(this, name)?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun roomsShowTheirStateFromTheSocketAndOpenTheGameOrSayOffline() {
        val controller = open(RoomsActivity::class.java)
        val rooms = controller.get()
        await { rooms.text("EN", R.id.room_status) == "Running" }
        assertEquals("0 players", rooms.text("EN", R.id.room_users))
        assertEquals(games.ports.size, rooms.roomsList.childCount)
        assertEquals(1, rooms.adContainer.childCount)

        row(rooms, "EN")!!.performClick()
        assertEquals(RemoteGamingActivity::class.java.name, shadowOf(rooms).nextStartedActivity.component!!.className)
        rooms.navigationBar.profileIcon.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(rooms).nextStartedActivity.component!!.className)

        // a resume reloads without another banner; the refresh icon drops the earlier sockets
        controller.pause().resume()
        val first = rooms.presenter!!.callbackSubscription!!
        rooms.findViewById<View>(R.id.ic_refresh).performClick()
        assertTrue(first.isDisposed)
        assertEquals(1, rooms.adContainer.childCount)

        // the server gone, the rooms go offline and a tap says so
        await { rooms.text("EN", R.id.room_status) == "Running" }
        games.stop()
        await { rooms.text("EN", R.id.room_status) == "Offline" }
        row(rooms, "EN")!!.performClick()
        assertEquals("EN is offline. Try again later.", rooms.navigationBar.snackbar.text.toString())
        assertEquals(null, shadowOf(rooms).nextStartedActivity)
    }

    private fun statistics(room: String): StatisticsActivity {
        val rooms = open(RoomsActivity::class.java).get()
        await { rooms.roomSelectionDialog != null }
        rooms.navigationBar.rightIconSecondary.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as GenericDialog
        assertTrue(picker.isShowing)
        picker.picker.value = picker.picker.displayedValues.indexOf(room)
        picker.rightButton.performClick()
        val intent = shadowOf(rooms).nextStartedActivity
        assertEquals(StatisticsActivity::class.java.name, intent.component!!.className)
        val activity = open(StatisticsActivity::class.java, intent).get()
        await { activity.resultsPager.adapter != null }
        return activity
    }

    private fun ranking(scores: List<app.statistics.StatisticItem>) = scores.map { "${it.rank} ${it.username} ${it.score}" }

    @Test
    fun statisticsRankTheRoomsSavedScoresWithTheUserFirst() {
        // saved as the multiplayer game saves each scored word
        val path = RandomCodeGenerator.decode("\u9e69\u9e79\u9e75\u9e68\u9e7f\u9e4a\u9e75\u9e73\u9e74\u9e6e\u9e69", 16096794)
        for ((user, room, score) in listOf(Triple("ana", "en", 5L), Triple("bob", "en", 9L), Triple("ana", "en", 2L), Triple("bob", "fr", 50L)))
            services.saveScore(path, ScorePointsRequest(user, room, score)).blockingFirst()

        val activity = statistics("EN")
        val entity: StatisticsEntity = (activity.resultsPager.adapter as StatisticsPagerAdapter).statisticsEntity
        for (scores in listOf(entity.dailyScores, entity.weeklyScores, entity.totalScores))
            assertEquals(listOf("2 ana 7", "1 bob 9", "2 ana 7"), ranking(scores))
        val page = activity.resultsPager.getChildAt(0)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.user_place_layout).visibility)
        assertEquals(2, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scores_list).adapter!!.itemCount)
    }

    @Test
    fun aRoomNobodyScoredInShowsEmptyRankings() {
        val activity = statistics("FR")
        val page = activity.resultsPager.getChildAt(0)
        assertEquals(View.GONE, page.findViewById<View>(R.id.user_place_layout).visibility)
        assertEquals(0, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scores_list).adapter!!.itemCount)
    }
}
