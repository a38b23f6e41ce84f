package app.rooms

import android.os.Bundle
import app.model.GameConstants
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity
import com.ixsaro.words.view.widget.GenericDialog

class StatisticsRoomDialog(private val activity: RoomsActivity, private val rooms: List<AvailableRoom>) : GenericDialog.SimpleDialogListener() {

    override fun onRightClick() {
        val bundle = Bundle()
        // Starts empty, so with no matching name it navigates with an empty id; it becomes null
        // only if a matching room's id is null.
        var roomId: String? = ""
        for (room in rooms) {
            // Name selected in the picker, or empty when the index is out of range
            val picker = RoomsActivity.getDialog(activity)!!.picker
            val selected = if (picker.value < picker.displayedValues.size) picker.displayedValues[picker.value] else ""
            // If several rooms share the selected name, the last one wins.
            if (room.room.roomName == selected) {
                roomId = room.room.roomId
            }
        }
        // A null id skips navigation entirely.
        if (roomId != null) {
            bundle.putString(GameConstants.roomKey, roomId)
            activity.navigateTo(StatisticsActivity::class.java, bundle)
        }
    }

}
