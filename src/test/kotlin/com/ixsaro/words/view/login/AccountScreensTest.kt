/*
 * Drives registration, login, password reset and logout through the real activities while a
 * StandInServers instance answers their network calls. That instance is created before each test
 * and stopped after it, with closeOpened called before servers.stop. Helpers imported from
 * com.ixsaro.words open screens, fill forms and poll for dialogs and started activities.
 * Assertions then read the shared session to see what a login or logout stored.
 */
package com.ixsaro.words.view.login

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ixsaro.words.*
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.terms.TermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The account screens against the stand-in servers: registration, login, forgot password, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var servers: StandInServers

    @Before
    fun startServers() {
        servers = StandInServers()
    }

    @After
    fun stopServers() {
        closeOpened()
        servers.stop()
    }

    /**
     * Returns null when the layout shows no error, which the asserts use to tell that a field
     * passed its check.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun registersWithTermsThenLogsInToRoomsSignedIn() {
        // the checks run in order and stop at the first failure; the terms box comes last
        val form = register("ana", "secret1", terms = false)
        // With the terms box unchecked, the failure shows in a dialog rather than on a field.
        assertEquals(form.getString(R.string.registration_terms_error_message), dialog()!!.dialogMessage.text.toString())
        form.type(R.id.password_retype_edit_text, "other")
        // The retype now differs and the username is empty. The password check fails first and
        // stops, so the username layout gets no error.
        form.type(R.id.username_edit_text, "")
        form.findViewById<View>(R.id.btn_register).click()
        assertEquals(form.getString(R.string.registration_passwords_do_not_match), form.error(R.id.password_retype_layout))
        assertNull(form.error(R.id.username_layout))

        // the terms link opens the page served by the stand-in; its progress hides when the page is done
        form.findViewById<View>(R.id.terms_and_conditions).click()
        val terms = open(TermsActivity::class.java, shadowOf(form).nextStartedActivity).get()
        // lastLoadedUrl is what the WebView was told to load. Reading that URL directly confirms
        // the servers serve a page containing Terms.
        val url = shadowOf(terms.webView).lastLoadedUrl
        assertTrue(URL(url).readText().contains("Terms"))
        assertTrue(terms.loadingDialog!!.isShowing)
        // The page load is not run here, so onPageFinished is called by hand on the activity's
        // WebViewClient to hide the loading dialog.
        shadowOf(terms.webView).webViewClient.onPageFinished(terms.webView, url)
        assertFalse(terms.loadingDialog!!.isShowing)

        // the server's answer shows in a dialog whose button opens Login
        val registration = register("ana", "secret1")
        // The text is the server's reply, so the registration reached the server and was accepted.
        awaitDialog("Account ana created, you can log in now")
        dialog()!!.rightButton.click()
        awaitStarted(registration, LoginActivity::class.java)

        val loginScreen = login("ana", "secret1")
        awaitStarted(loginScreen, RoomsActivity::class.java)
        // The email and first name were not typed at login, so they reached the session from the
        // server's record of ana.
        assertTrue(session.isSignedIn())
        assertEquals("ana@mail.example", session.email)
        assertEquals("Ana", session.firstName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndAnEmptyFieldSendsNothing() {
        register("bob", "secret1")
        awaitDialog("Account bob created, you can log in now")

        val empty = login("bob", "")
        // An empty password is caught before any request: the field shows the required error and
        // loadingDialog stays null.
        assertEquals(empty.getString(R.string.error_field_required), empty.error(R.id.password_layout))
        assertNull(empty.loadingDialog)

        val wrong = login("bob", "secret2")
        awaitDialog("Wrong username or password")
        // A refused login starts no activity and leaves the session signed out.
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertFalse(session.isSignedIn())
    }

    @Test
    fun forgotPasswordChecksTheEmailAndShowsTheServersAnswer() {
        register("cid", "secret1")
        awaitDialog("Account cid created, you can log in now")
        val activity = open(LoginActivity::class.java).get()
        activity.findViewById<View>(R.id.btn_forgot_password).click()
        val reset = activity.dialog!!

        reset.inputText.setText("not-an-email")
        reset.rightButton.click()
        // An invalid address keeps the reset dialog open with an error on its input. A valid one
        // closes it, and the server's answer arrives in a separate dialog.
        assertTrue(reset.isShowing)
        assertEquals(activity.getString(R.string.dialog_reset_password_invalid_email), reset.inputTextLayout.error.toString())

        reset.inputText.setText("cid@mail.example")
        reset.rightButton.click()
        assertFalse(reset.isShowing)
        awaitDialog("A reset link was sent to cid@mail.example")
    }

    @Test
    fun logoutFromRoomsClearsTheSessionAndOpensLogin() {
        signIn("dan")
        val rooms = open(RoomsActivity::class.java).get()
        await { rooms.loadingDialog?.isShowing != true }
        // back on Rooms while signed in asks to log out; Yes clears the session and opens Login
        rooms.onBackPressed()
        // Runs posted work so the dialog raised by back is showing before its right button is
        // clicked.
        idle()
        dialog()!!.rightButton.click()
        assertFalse(session.isSignedIn())
        assertNull(session.username)
        awaitStarted(rooms, LoginActivity::class.java)
    }
}
