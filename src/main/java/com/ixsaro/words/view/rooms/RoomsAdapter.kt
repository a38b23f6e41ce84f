/*
 * Turns a list of AvailableRoom entries into rows, each showing a name, a flag image and, when
 * status is enabled, the connection state and user count. Row views are filled by ButterKnife on
 * every bind, and click handling is reset per row, then set again only for the states that allow
 * it. Clicks go through RoomClickHandler, which receives the holder, and the holder exposes the
 * adapter's listener, which RoomsActivity sets to itself. showStatus is fixed when the adapter is
 * created, so every row of one adapter takes the same branch.
 */
package com.ixsaro.words.view.rooms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.ImageUtils
import app.model.RoomStatus
import app.rooms.AvailableRoom
import butterknife.ButterKnife
import com.ixsaro.words.R
import unnamed.RoomClickHandler
import java.util.ArrayList

class RoomsAdapter(
    private val context: Context,
    private val showStatus: Boolean = false,
    var rooms: List<AvailableRoom>? = ArrayList()
) : RecyclerView.Adapter<RoomsAdapter.RoomHolder>() {
    /**
     * Assigned by RoomsActivity in setupRoomList; each RoomHolder reads it through its getter.
     */
    lateinit var listener: RoomClickListener

    interface RoomClickListener {
        fun showOfflineRoomMessage(availableRoom: AvailableRoom)

        fun openLocalGame(availableRoom: AvailableRoom)

        fun openRemoteGame(availableRoom: AvailableRoom)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return if (rooms == null) 0 else rooms!!.size
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        if (rooms != null) {
            val availableRoom = rooms!![position]
            // Runs on each bind, filling the holder's lateinit view fields before they are read
            // below.
            ButterKnife.bind(holder, holder.view)
            val roomName = availableRoom.room.roomName
            val roomNameText = if (roomName.isNullOrEmpty()) context.getString(availableRoom.room.defaultRoomName) else roomName
            holder.roomNameView.text = roomNameText
            holder.roomStatusView.text = context.getString(availableRoom.roomStatus.status)
            // Clears any handler left on a recycled row, so only branches that set one make the
            // row clickable; a CONNECTING row, for example, stays unclickable.
            holder.itemView.setOnClickListener(null)

            val flag = availableRoom.room.flag
            // A non-empty flag string is decoded to a bitmap; a null or empty one falls back to
            // the room's default flag drawable.
            if (flag != null && !flag.isEmpty()) {
                holder.roomIcon.setImageBitmap(ImageUtils.decodeBase64(flag))
            } else {
                holder.roomIcon.setImageResource(availableRoom.room.defaultFlag)
            }

            if (showStatus) {
                // DISCONNECTED rows click through handler code 0, RUNNING rows through code 1 with
                // the user count, and CONNECTING or other statuses get no click.
                when (availableRoom.roomStatus) {
                    RoomStatus.DISCONNECTED -> {
                        holder.roomUsersView.text = context.getString(R.string.item_unavailable)
                        holder.roomStatusView.setTextColor(context.getColor(R.color.item_room_status_disconnected))
                        holder.itemView.setOnClickListener(RoomClickHandler(0, holder, availableRoom))
                    }

                    RoomStatus.CONNECTING -> {
                        holder.roomUsersView.text = context.getString(R.string.item_unavailable)
                        holder.roomStatusView.setTextColor(context.getColor(R.color.item_room_status_connected))
                    }

                    RoomStatus.RUNNING -> {
                        holder.roomUsersView.visibility = View.VISIBLE
                        holder.roomUsersView.text = context.getString(R.string.room_item_users, availableRoom.usersNumber)
                        holder.roomStatusView.setTextColor(context.getColor(R.color.item_room_status_connected))
                        holder.itemView.setOnClickListener(RoomClickHandler(1, holder, availableRoom))
                    }

                    else -> {
                    }
                }
            } else {
                holder.roomUsersView.text = context.getString(R.string.item_unavailable)
                // INVISIBLE keeps the users container's space in the row, while GONE removes the
                // status text from the layout.
                holder.roomUsersContainer.visibility = View.INVISIBLE
                holder.roomStatusView.visibility = View.GONE
                // Without status, every row is clickable through handler code 2.
                holder.itemView.setOnClickListener(RoomClickHandler(2, holder, availableRoom))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false)
        return RoomHolder(view)
    }

    inner class RoomHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Reads the adapter's listener at call time, so it throws until that listener has been
         * set.
         */
        val listener: RoomClickListener
            get() = this@RoomsAdapter.listener

        lateinit var roomIcon: ImageView

        lateinit var roomNameView: TextView

        lateinit var roomStatusView: TextView

        lateinit var roomUsersView: TextView

        lateinit var roomUsersContainer: View
    }
}
