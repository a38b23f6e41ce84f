/*
 * Ends a tutorial walkthrough: on dismiss or close it resumes the header timer, clears the
 * in-memory flag and stores the tutorial preference as off, while display and skip do nothing.
 */
package app.ui.gaming.local

import app.storage.PreferenceStorage
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import pritedex.PriteDex
import pritedex.PriteDexListener

class LocalShowCaseListener(private val activity: LocalGamingActivity): PriteDexListener {

    override fun onDisplayed(priteDex: PriteDex) {}

    /**
     * onDismissed and onClosed both resume the timer, clear the in-memory tutorial flag and write false under the
     * "tutorial" key.
     */
    override fun onDismissed(priteDex: PriteDex) {
        activity.headerAdapter?.startTimer()
        activity.tutorialShown = false
        // The preference is written only while a presenter exists, and its storage must be a
        // PreferenceStorage or the cast throws.
        activity.presenter?.run {
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.editor.putBoolean("tutorial", false)
            sharedPrefs.editor.apply()
        }

    }

    /**
     * Skipping neither restarts the timer nor clears the flag.
     */
    override fun onSkipped(priteDex: PriteDex) {}

    override fun onClosed(priteDex: PriteDex) {
        activity.headerAdapter?.startTimer()
        activity.tutorialShown = false
        activity.presenter?.run {
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.editor.putBoolean("tutorial", false)
            sharedPrefs.editor.apply()
        }
    }
}
