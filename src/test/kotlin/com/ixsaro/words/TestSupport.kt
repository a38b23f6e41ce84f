package com.ixsaro.words

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.di.component.ModuleStub
import app.di.component.StatisticsComponent
import app.di.module.NetworkModule
import com.ixsaro.words.view.gaming.common.GamingActivity
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.registration.RegistrationActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.AppButton
import com.ixsaro.words.view.widget.GenericDialog
import com.mopub.common.MoPub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.GameServer
import standin.server.RestServer

// What the tests share: the stand-in servers, waiting for Rx work, the screens that sign a user in.

val app get() = RuntimeEnvironment.getApplication() as WordsApplication
val session get() = app.appModule.userSession
val services get() = StatisticsComponent(NetworkModule(), app.appModule, ModuleStub()).repositoryProvider.get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs posted work until the condition holds (30 s at most: a multiplayer round); Rx calls run on Schedulers.io(). */
fun await(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The stand-in game server and the REST server with its rooms' ports; stop() them in @After or finally. */
class StandInServers(roundMillis: Long = 60000, scoreMillis: Long = 10000) {
    val games = GameServer(app, roundMillis, scoreMillis).start()
    val rest = RestServer(games.ports).start(80)

    fun stop() {
        rest.stop()
        games.stop()
    }
}

/** The app's first screen has started the ad SDK before a later screen opens. */
fun startAds() {
    MoPub.initializeSdk(app, null, null)
    idle()
}

private val opened = ArrayList<ActivityController<*>>()

fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().also { opened.add(it) }

/** Closes what open() opened: LocalBroadcastManager outlives a test. */
fun closeOpened() {
    opened.forEach { it.pause().stop().destroy() }
    opened.clear()
}

/** A tap, then the posted work it starts (a shown dialog attaches its views there). */
fun View.click() {
    performClick()
    idle()
}

fun dialog() = ShadowDialog.getLatestDialog() as? GenericDialog

fun awaitDialog(message: String) = await { dialog()?.isShowing == true && dialog()!!.dialogMessage.text.toString() == message }

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun awaitStarted(activity: Activity, type: Class<*>): Intent {
    var started: Intent? = null
    await { started = shadowOf(activity).nextStartedActivity; started != null }
    assertEquals(type.name, started!!.component!!.className)
    return started!!
}

fun register(username: String, password: String, terms: Boolean = true): RegistrationActivity {
    val activity = open(RegistrationActivity::class.java).get()
    activity.type(R.id.username_edit_text, username)
    activity.type(R.id.email_edit_text, "$username@mail.example")
    activity.type(R.id.password_edit_text, password)
    activity.type(R.id.password_retype_edit_text, password)
    activity.type(R.id.first_name_edit_text, "Ana")
    activity.type(R.id.last_name_edit_text, "Pop")
    activity.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = terms
    activity.findViewById<View>(R.id.btn_register).click()
    return activity
}

fun login(username: String, password: String): LoginActivity {
    val activity = open(LoginActivity::class.java).get()
    activity.type(R.id.username_edit_text, username)
    activity.type(R.id.password_edit_text, password)
    activity.findViewById<View>(R.id.btn_login).click()
    return activity
}

/** Registered, then logged in through the screens until Rooms opens signed in. */
fun signIn(username: String) {
    register(username, "secret1")
    awaitDialog("Account $username created, you can log in now")
    awaitStarted(login(username, "secret1"), RoomsActivity::class.java)
}

fun GamingActivity<*, *>.tiles(): List<AppButton> = (0 until charsListView.childCount).map { charsListView.getChildAt(it) as AppButton }
