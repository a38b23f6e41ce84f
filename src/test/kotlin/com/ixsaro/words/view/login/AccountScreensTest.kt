package com.ixsaro.words.view.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsaro.words.R
import com.ixsaro.words.WordsApplication
import com.ixsaro.words.view.registration.RegistrationActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.terms.TermsActivity
import com.ixsaro.words.view.widget.GenericDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.GameServer
import standin.server.RestServer
import java.net.URL

/** The account screens against the stand-in servers: registration, login, forgot password, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var games: GameServer
    private lateinit var rest: RestServer
    private val session get() = (RuntimeEnvironment.getApplication() as WordsApplication).appModule.userSession

    @Before
    fun startServers() {
        games = GameServer(RuntimeEnvironment.getApplication(), 60000, 10000).start()
        rest = RestServer(games.ports).start(80)
    }

    @After
    fun stopServers() {
        rest.stop()
        games.stop()
    }

    /** Runs posted work until the condition holds; Rx calls run on Schedulers.io(). */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /** A tap, then the posted work it starts (a shown dialog attaches its views there). */
    private fun View.click() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as? GenericDialog

    private fun awaitDialog(message: String) = await { dialog()?.isShowing == true && dialog()!!.dialogMessage.text.toString() == message }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    private fun register(username: String, password: String, terms: Boolean = true): RegistrationActivity {
        val activity = open(RegistrationActivity::class.java)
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

    private fun login(username: String, password: String): LoginActivity {
        val activity = open(LoginActivity::class.java)
        activity.type(R.id.username_edit_text, username)
        activity.type(R.id.password_edit_text, password)
        activity.findViewById<View>(R.id.btn_login).click()
        return activity
    }

    private fun awaitStarted(activity: Activity, type: Class<*>): Intent {
        var started: Intent? = null
        await { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(type.name, started!!.component!!.className)
        return started!!
    }

    @Test
    fun registersWithTermsThenLogsInToRoomsSignedIn() {
        // the checks run in order and stop at the first failure; the terms box comes last
        val form = register("ana", "secret1", terms = false)
        assertEquals(form.getString(R.string.registration_terms_error_message), dialog()!!.dialogMessage.text.toString())
        form.type(R.id.password_retype_edit_text, "other")
        form.type(R.id.username_edit_text, "")
        form.findViewById<View>(R.id.btn_register).click()
        assertEquals(form.getString(R.string.registration_passwords_do_not_match), form.error(R.id.password_retype_layout))
        assertNull(form.error(R.id.username_layout))

        // the terms link opens the page served by the stand-in; its progress hides when the page is done
        form.findViewById<View>(R.id.terms_and_conditions).click()
        val terms = open(TermsActivity::class.java, shadowOf(form).nextStartedActivity)
        val url = shadowOf(terms.webView).lastLoadedUrl
        assertTrue(URL(url).readText().contains("Terms"))
        assertTrue(terms.loadingDialog!!.isShowing)
        shadowOf(terms.webView).webViewClient.onPageFinished(terms.webView, url)
        assertFalse(terms.loadingDialog!!.isShowing)

        // the server's answer shows in a dialog whose button opens Login
        val registration = register("ana", "secret1")
        awaitDialog("Account ana created, you can log in now")
        dialog()!!.rightButton.click()
        awaitStarted(registration, LoginActivity::class.java)

        val loginScreen = login("ana", "secret1")
        awaitStarted(loginScreen, RoomsActivity::class.java)
        assertTrue(session.isSignedIn())
        assertEquals("ana@mail.example", session.email)
        assertEquals("Ana", session.firstName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndAnEmptyFieldSendsNothing() {
        register("bob", "secret1")
        awaitDialog("Account bob created, you can log in now")

        val empty = login("bob", "")
        assertEquals(empty.getString(R.string.error_field_required), empty.error(R.id.password_layout))
        assertNull(empty.loadingDialog)

        val wrong = login("bob", "secret2")
        awaitDialog("Wrong username or password")
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertFalse(session.isSignedIn())
    }

    @Test
    fun forgotPasswordChecksTheEmailAndShowsTheServersAnswer() {
        register("cid", "secret1")
        awaitDialog("Account cid created, you can log in now")
        val activity = open(LoginActivity::class.java)
        activity.findViewById<View>(R.id.btn_forgot_password).click()
        val reset = activity.dialog!!

        reset.inputText.setText("not-an-email")
        reset.rightButton.click()
        assertTrue(reset.isShowing)
        assertEquals(activity.getString(R.string.dialog_reset_password_invalid_email), reset.inputTextLayout.error.toString())

        reset.inputText.setText("cid@mail.example")
        reset.rightButton.click()
        assertFalse(reset.isShowing)
        awaitDialog("A reset link was sent to cid@mail.example")
    }

    @Test
    fun logoutFromRoomsClearsTheSessionAndOpensLogin() {
        register("dan", "secret1")
        awaitDialog("Account dan created, you can log in now")
        awaitStarted(login("dan", "secret1"), RoomsActivity::class.java)

        val rooms = open(RoomsActivity::class.java)
        await { rooms.loadingDialog?.isShowing != true }
        // back on Rooms while signed in asks to log out; Yes clears the session and opens Login
        rooms.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        dialog()!!.rightButton.click()
        assertFalse(session.isSignedIn())
        assertNull(session.username)
        awaitStarted(rooms, LoginActivity::class.java)
    }
}
