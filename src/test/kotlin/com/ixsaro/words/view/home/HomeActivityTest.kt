/*
 * Checks that the app's launch intent resolves to HomeActivity, and that each of four Home buttons
 * starts its screen, which is then built from the captured intent and must show its title. Every
 * button gets a fresh Home built from the launch intent. This means one click's started activity
 * never carries over into the next iteration.
 */
package com.ixsaro.words.view.home

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.ixsaro.words.R
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.settings.SettingsActivity
import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher intent opens Home (past the MoPub gate, with its banner); each button opens its screen. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun homeStartsFromTheLauncherAndEachButtonOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is reused to build every Home below, so Home starts as the launcher
        // would start it. The !! fails the test if the package declares no launch activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        // button -> the screen it opens and that screen's title
        val buttons = listOf(
                Triple(R.id.btn_single_player, RoomsActivity::class.java, R.string.title_room_selection),
                Triple(R.id.btn_multi_player, LoginActivity::class.java, R.string.title_login),
                Triple(R.id.btn_statistics, StatisticsActivity::class.java, R.string.title_statistics),
                Triple(R.id.btn_settings, SettingsActivity::class.java, R.string.title_settings))
        for ((button, screen, title) in buttons) {
            // use closes the controller after each button, so nextStartedActivity holds only what
            // this one click started.
            val started = Robolectric.buildActivity(HomeActivity::class.java, launch).use { controller ->
                val home = controller.setup().get()
                // Idling the main looper runs posted work before the banner is checked, so the ad
                // container's first child is in place.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(home.adContainer.getChildAt(0) is AdView)
                home.findViewById<android.view.View>(button).performClick()
                shadowOf(home).nextStartedActivity
            }
            assertEquals(screen.name, started.component!!.className)
            // Class.forName turns the started component's name back into a class, so the opened
            // screen is built from the very intent Home sent, extras included.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).use { controller ->
                val activity = controller.setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                // Every target screen shows its title in a view with the shared id R.id.title.
                // That text is compared with the string resource listed for the button.
                assertEquals(app.getString(title), activity.findViewById<TextView>(R.id.title).text.toString())
            }
        }
    }
}
