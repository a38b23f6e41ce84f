package app.ui.gaming.local

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.widget.GenericDialog

class LocalDialogCallback(private val activity: LocalGamingActivity) :
    GenericDialog.SimpleDialogListener(){

    /**
     * The left choice only resumes the timer.
     */
    override fun onLeftClick() {
        activity.headerAdapter?.startTimer()
    }

    override fun onRightClick() {
        //bring user to login screen.
        activity.navigateTo(LoginActivity::class.java)
    }
}
