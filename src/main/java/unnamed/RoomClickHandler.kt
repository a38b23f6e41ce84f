package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rooms.AvailableRoom
import com.ixsaro.words.view.rooms.RoomsAdapter

/**
 * Row click of RoomsAdapter: code 0 is an offline room, 1 a multiplayer game, 2 a local game.
 * The adapter's listener is reached through the list that holds the row.
 */
class RoomClickHandler(private val code: Int,
                       private val holder: RoomsAdapter.RoomHolder,
                       private val availableRoom: AvailableRoom) : View.OnClickListener {

    override fun onClick(v: View?) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as RoomsAdapter
        when (code) {
            0 -> adapter.listener.showOfflineRoomMessage(availableRoom)
            1 -> adapter.listener.openRemoteGame(availableRoom)
            2 -> adapter.listener.openLocalGame(availableRoom)
        }
    }
}
