/*
 * Flips the sound button's selected state, saves it as the sound setting and copies it into the
 * presenter so tick playback follows it.
 */
package app.ui.gaming.common

import android.view.View
import com.ixsaro.words.view.gaming.common.GamingActivity

class SoundToggleListener(private val activity: GamingActivity<*, *>) : View.OnClickListener {
    override fun onClick(view: View) {
        view.setSelected(!view.isSelected)
        val presenter = activity.presenter
        // With no presenter, only the button state changes and nothing is saved.
        presenter?.run {
            gameSettings.isSoundEnabled = view.isSelected
            gameSettings.save()
            soundToggled = view.isSelected
            presenter.updateSoundState()
        }
    }
}
