package app.core.view.navigation

import android.view.View
import com.ixsaro.words.view.widget.NavigationBar

/**
 * Hides the navigation bar's snackbar text when it runs.
 */
class SnackbarHideRunnable(private val bar: NavigationBar) : Runnable {
    override fun run() {
        bar.snackbar.visibility = View.GONE
    }
}
