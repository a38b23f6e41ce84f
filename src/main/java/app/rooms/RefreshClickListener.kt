package app.rooms

import android.view.View
import com.ixsaro.words.view.rooms.RoomsActivity

class RefreshClickListener(private val activity: RoomsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Opens the activity's room picker; the clicked view is unused.
        activity.showRoomSelectionDialog()
    }

}
