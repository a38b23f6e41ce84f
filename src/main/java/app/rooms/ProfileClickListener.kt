/*
 * Opens ProfileActivity from the rooms screen on any click, ignoring which view was clicked.
 */
package app.rooms

import android.view.View
import com.ixsaro.words.view.profile.ProfileActivity
import com.ixsaro.words.view.rooms.RoomsActivity

class ProfileClickListener(private val activity: RoomsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.navigateTo(ProfileActivity::class.java)
    }

}
