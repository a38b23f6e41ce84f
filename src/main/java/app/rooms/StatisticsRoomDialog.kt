package app.rooms

import android.os.Bundle
import app.model.GameConstants
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity
import com.ixsaro.words.view.widget.GenericDialog

class StatisticsRoomDialog(private val activity: RoomsActivity, private val rooms: List<AvailableRoom>) : GenericDialog.SimpleDialogListener() {

    override fun onRightClick() {
        val bundle = Bundle()
        // Starts null, so with no matching name (or a matching room without an id) nothing opens.
        var roomId: String? = null
        for (room in rooms) {
            // Name selected in the picker, or empty when the index is out of range
            val picker = activity.roomSelectionDialog!!.picker
            val selected = if (picker.value < picker.displayedValues.size) picker.displayedValues[picker.value] else ""
            // If several rooms share the selected name, the last one wins.
            if (room.room.roomName == selected) {
                roomId = room.room.roomId
            }
        }
        // A null id skips navigation entirely.
        if (roomId != null) {
            bundle.putString(GameConstants.ROOM_KEY, roomId)
            activity.navigateTo(StatisticsActivity::class.java, bundle)
        }
    }

}
