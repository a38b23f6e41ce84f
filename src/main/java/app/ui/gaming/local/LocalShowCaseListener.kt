package app.ui.gaming.local

import app.storage.PreferenceStorage
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import pritedex.c_2
import pritedex.k_2

class LocalShowCaseListener(private val activity: LocalGamingActivity): k_2 {

    override fun a(priteDex: c_2) {}

    /**
     * b and d both stop the timer, clear the in-memory tutorial flag and write false under the
     * "tutorial" key.
     */
    override fun b(priteDex: c_2) {
        LocalGamingActivity.getPresenter(activity)?.stopTimer()
        LocalGamingActivity.setTutorialShown(activity, false)
        activity.presenter?.run {
            // storage must be a PreferenceStorage here, or the cast throws.
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.editor.putBoolean("tutorial", false)
            sharedPrefs.editor.apply()
        }

    }

    override fun c(priteDex: c_2) {}

    override fun d(priteDex: c_2) {
        LocalGamingActivity.getPresenter(activity)?.stopTimer()
        LocalGamingActivity.setTutorialShown(activity, false)
        activity.presenter?.run {
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.editor.putBoolean("tutorial", false)
            sharedPrefs.editor.apply()
        }
    }
}
