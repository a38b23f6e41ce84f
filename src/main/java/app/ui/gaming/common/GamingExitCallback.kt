/*
 * Dialog listener whose left button runs the activity's back-press handling; other buttons keep
 * the base listener's behavior.
 */
package app.ui.gaming.common

import com.ixsaro.words.view.gaming.common.GamingActivity
import com.ixsaro.words.view.widget.GenericDialog

class GamingExitCallback(private val activity: GamingActivity<*, *>) : GenericDialog.SimpleDialogListener() {

    override fun onLeftClick() {
        activity.onBackPressed()
    }
}
