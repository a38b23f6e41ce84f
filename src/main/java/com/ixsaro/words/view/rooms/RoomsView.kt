package com.ixsaro.words.view.rooms

import app.rooms.AvailableRoom
import com.ixsaro.words.view.base.BaseView
import i.a.a.a.a.a_2

/**
 * The presenter drives this screen. setupRoomList must come before showRooms, since the adapter is
 * created there.
 */
@a_2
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
