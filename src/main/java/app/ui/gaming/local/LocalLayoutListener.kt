package app.ui.gaming.local

import android.view.ViewTreeObserver
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity

class LocalLayoutListener(private val activity: LocalGamingActivity): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val vto = activity.headerPager.viewTreeObserver
        // Detached before setup so the game UI is built only once.
        vto.removeOnGlobalLayoutListener(this)
        LocalGamingActivity.runSetupGameUi(activity)
    }
}
