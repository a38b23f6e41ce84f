/*
 * Exercises the profile screen of a user signed in as ana against StandInServers, the billing
 * client and the rewarded ad. The tests cover the details shown, saving edits, uploading and
 * removing a picture, purchases and the free hint. Each test opens the screen through profile(),
 * which waits until the premium button is enabled and no loading dialog shows. This keeps later
 * clicks from racing the startup loads. Results arrive asynchronously, so assertions poll with
 * await on the session or the views.
 */
package com.ixsaro.words.view.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Base64
import android.view.View
import com.android.billingclient.api.BillingClient
import com.ixsaro.words.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile of a signed-in user against the REST stand-in, the billing stand-in and the rewarded ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private lateinit var servers: StandInServers

    @Before
    fun startServersAndSignIn() {
        servers = StandInServers()
        // Each test gets a new StandInServers and signs in before ProfileActivity is opened, so
        // the screen has a user to load.
        signIn("ana")
    }

    @After
    fun stopServers() {
        closeOpened()
        servers.stop()
    }

    /** The profile once billing has listed its products. */
    private fun profile(): ProfileActivity {
        val activity = open(ProfileActivity::class.java).get()
        // An enabled premium button means billing has listed its products. The loading dialog must
        // also be gone so the user's details are filled in.
        await { activity.btnPremiumUpgrade.isEnabled && activity.loadingDialog?.isShowing != true }
        return activity
    }

    @Test
    fun showsTheDetailsAndSavesTheNameTheServerAccepts() {
        val activity = profile()
        assertEquals("ana", activity.usernameView.text.toString())
        assertEquals("Ana Pop", activity.fullNameView.text.toString().trim())
        // The email is shown masked, so only the presence of an asterisk is checked.
        assertTrue(activity.emailView.text.contains("*"))
        assertNotNull(activity.regDateView.text)
        assertEquals("0", activity.premiumDaysView.text.toString())
        assertEquals("0", activity.hintsView.text.toString())

        // passwords that differ send nothing
        activity.firstNameEditText.setText("Ioana")
        activity.passwordEditText.setText("secret2")
        activity.passwordRetypeEditText.setText("other")
        activity.findViewById<View>(R.id.save_button).click()
        // With a mismatched retype, save sends nothing and the session keeps Ana.
        assertEquals("Ana", session.firstName)

        activity.passwordRetypeEditText.setText("secret2")
        activity.findViewById<View>(R.id.save_button).click()
        // Once the retype matches, the save reaches the server. The session's first name changes,
        // a success toast shows and the password field is cleared.
        await { session.firstName == "Ioana" }
        assertEquals(activity.getString(R.string.profile_save_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.passwordEditText.text.toString())
    }

    @Test
    fun aPictureChosenIsUploadedAndShownThenRemovedBackToInitials() {
        val activity = profile()
        activity.findViewById<View>(R.id.profile_image_edit).click()
        // nextStartedActivityForResult captures the chooser intent and its request code, so a
        // result can be fed back through receiveResult.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(13925, picker.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)

        val file = File(app.cacheDir, "picture.png")
        // A 4x4 PNG written to the cache dir serves as the picked file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The uploaded picture is recognised by equality with this string: Base64 of the file's
        // bytes without line breaks.
        val image = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        await { session.profilePicture == image && activity.loadingDialog?.isShowing != true }
        assertNotNull(activity.profileImage.drawable)

        activity.findViewById<View>(R.id.profile_image_remove).click()
        // Removal leaves an empty string in the session, and the image view loses its drawable.
        await { session.profilePicture == "" && activity.loadingDialog?.isShowing != true }
        assertNull(activity.profileImage.drawable)

        // the camera answers with an Intent but no Uri: the picture it wrote to the prepared Uri is uploaded
        activity.findViewById<View>(R.id.profile_image_edit).click()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Makes the content resolver return the same PNG for the activity's prepared imageUri. The
        // camera result, which carries no Uri, then uploads bytes equal to image.
        shadowOf(activity.contentResolver).registerInputStream(activity.imageUri!!, file.inputStream())
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        await { session.profilePicture == image && activity.loadingDialog?.isShowing != true }
    }

    @Test
    fun aPurchaseIsAnsweredUnpaidAndNothingIsCredited() {
        val activity = profile()
        activity.findViewById<View>(R.id.btn_buy_hint_op1).click()
        // Without completeNextPurchaseForTest the billing client answers unpaid. An error dialog
        // shows, and neither the session nor the hints view gains anything.
        awaitDialog(activity.getString(R.string.error_msg_purchase))
        assertEquals(0, session.wordBonus)
        assertEquals("0", activity.hintsView.text.toString())
    }

    @Test
    fun aPurchaseTheTestCompletesIsVerifiedConsumedAndCredited() {
        val activity = profile()
        // Arms the billing client to complete the next purchase, so the upgrade goes through
        // verification and crediting.
        BillingClient.completeNextPurchaseForTest()
        activity.findViewById<View>(R.id.btn_premium_upgrade).click()
        await { activity.premiumDaysView.text.toString() == "30" }
        assertEquals(30, session.premiumDays)
        // An empty INAPP purchase list shows the completed purchase was consumed.
        assertTrue(activity.billingManager!!.billingClient!!.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.isEmpty())

        BillingClient.completeNextPurchaseForTest()
        activity.findViewById<View>(R.id.btn_buy_hint_op2).click()
        // The second option adds 15 to the hints count, which starts at 0.
        await { activity.hintsView.text.toString() == "15" }
    }

    @Test
    fun theRewardedAdCreditsAFreeHint() {
        val activity = profile()
        // The button stays disabled until a rewarded ad has loaded.
        assertFalse(activity.btnGetFreeHint.isEnabled)
        // the network comes up: the rewarded ad loads and enables the button
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { activity.btnGetFreeHint.isEnabled }
        activity.btnGetFreeHint.click()
        // Watching the ad credits one hint, both on screen and as wordBonus in the session.
        await { activity.hintsView.text.toString() == "1" }
        assertEquals(1, session.wordBonus)
    }
}
