package app.ui.gaming.common

import android.view.ViewTreeObserver
import com.ixsaro.words.view.gaming.common.GamingActivity

/**
 * Listener used to detect when the view is fully set up after measurement.
 */
class GamingLayoutListener(private val activity: GamingActivity<*, *>) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val vto = activity.headerPager.viewTreeObserver
        // Detached first so start runs once, not on every later layout pass.
        vto.removeOnGlobalLayoutListener(this)
        //allow given presenter to start gaming UI
        activity.presenter?.start(activity.room)
    }
}
