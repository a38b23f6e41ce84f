package app.ui.gaming.local

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import pritedex.c_2
import pritedex.k_2

class LocalShowCaseDismissListener(private val activity: LocalGamingActivity): k_2 {

    override fun a(priteDex: c_2) {}

    /**
     * Like LocalShowCaseListener, but the tutorial flag is cleared only in memory, never written
     * to storage.
     */
    override fun b(priteDex: c_2) {
        LocalGamingActivity.getPresenter(activity)?.stopTimer()
        LocalGamingActivity.setTutorialShown(activity, false)

    }

    override fun c(priteDex: c_2) {}

    override fun d(priteDex: c_2) {
        LocalGamingActivity.getPresenter(activity)?.stopTimer()
        LocalGamingActivity.setTutorialShown(activity, false)
    }
}
