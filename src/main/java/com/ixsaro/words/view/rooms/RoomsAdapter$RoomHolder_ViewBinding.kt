/*
 * Fills a RoomsAdapter.RoomHolder's view fields by finding each required id in the row view and
 * casting it to the field's type. ButterKnife.bind in onBindViewHolder runs this on every bind, so
 * the holder's lateinit fields are set before they are read.
 */
package com.ixsaro.words.view.rooms

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R

// ButterKnife finds this class at runtime by its name
class `RoomsAdapter$RoomHolder_ViewBinding`(target: RoomsAdapter.RoomHolder?, source: View?) : Unbinder {
    init {
        // A missing id or a view of the wrong type makes the lookup throw, naming the field from
        // the description string.
        target!!.roomIcon = Utils.findRequiredViewAsType(source, R.id.room_icon, "field 'roomIcon'", ImageView::class.java)
        target.roomNameView = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomNameView'", TextView::class.java)
        target.roomStatusView = Utils.findRequiredViewAsType(source, R.id.room_status, "field 'roomStatusView'", TextView::class.java)
        target.roomUsersView = Utils.findRequiredViewAsType(source, R.id.room_users, "field 'roomUsersView'", TextView::class.java)
        target.roomUsersContainer = Utils.findRequiredView(source, R.id.room_users_container, "field 'roomUsersContainer'")
    }

    override fun unbind() {
    }
}
