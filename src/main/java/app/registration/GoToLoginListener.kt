package app.registration

import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.registration.RegistrationActivity
import com.ixsaro.words.view.widget.GenericDialog

class GoToLoginListener(private val activity: RegistrationActivity) : GenericDialog.SimpleDialogListener() {

    override fun onRightClick() {
        // Passes finishAfter = true so the registration screen closes when login opens.
        activity.navigateTo(LoginActivity::class.java, finishAfter = true)
    }

}
