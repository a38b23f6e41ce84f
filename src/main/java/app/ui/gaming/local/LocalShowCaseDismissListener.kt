/*
 * Resumes the header timer and clears the tutorial-shown flag when the walkthrough is dismissed or
 * closed; display and skip events are ignored.
 */
package app.ui.gaming.local

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import pritedex.PriteDex
import pritedex.PriteDexListener

class LocalShowCaseDismissListener(private val activity: LocalGamingActivity): PriteDexListener {

    override fun onDisplayed(priteDex: PriteDex) {}

    override fun onDismissed(priteDex: PriteDex) {
        activity.headerAdapter?.startTimer()
        activity.tutorialShown = false

    }

    /**
     * Skipping leaves the timer stopped and the flag set.
     */
    override fun onSkipped(priteDex: PriteDex) {}

    override fun onClosed(priteDex: PriteDex) {
        activity.headerAdapter?.startTimer()
        activity.tutorialShown = false
    }
}
