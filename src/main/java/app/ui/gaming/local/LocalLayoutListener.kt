package app.ui.gaming.local

import android.view.ViewTreeObserver
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity

class LocalLayoutListener(private val activity: LocalGamingActivity): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val vto = activity.headerPager.viewTreeObserver
        // Detached before setup so the game UI is built only once.
        vto.removeOnGlobalLayoutListener(this)
        // Posted behind the presenter's view calls of this layout pass, so a tutorial shown here
        // pauses the round that updateTime has just started.
        activity.headerPager.post { activity.setupGameUi() }
    }
}
