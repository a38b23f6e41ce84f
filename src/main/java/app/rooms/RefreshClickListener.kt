package app.rooms

import android.view.View
import com.ixsaro.words.view.rooms.RoomsActivity

class RefreshClickListener(private val activity: RoomsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Delegates to the activity's static refresh; the clicked view is unused.
        RoomsActivity.refresh(activity)
    }

}
