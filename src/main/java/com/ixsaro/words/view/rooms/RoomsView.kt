/*
 * Lists the screen operations the rooms presenter calls on its view, and RoomsActivity implements
 * each one. The @ThreadDecoratedView annotation marks the interface for the threaddecoratedview
 * library.
 */
package com.ixsaro.words.view.rooms

import app.rooms.AvailableRoom
import com.ixsaro.words.view.base.BaseView
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface RoomsView : BaseView {
    fun showExitDialog()

    fun navigateToLogin()

    fun navigateToHome()

    fun showRooms(rooms: List<AvailableRoom>?, showStatus: Boolean)

    fun showUserAvatar(profilePicture: String?, initials: String)

    fun setAdVisible(additionalAdsHidden: Boolean)

    fun setupRoomList(showStatus: Boolean)

    fun showNoRooms()
}
