package com.ixsaro.words.view.login

import com.ixsaro.words.view.base.BaseView

import i.a.a.a.a.a_2

/**
 * LoginActivity implements navigateToRooms by opening RoomsActivity.
 */
@a_2
interface LoginView : BaseView {
    fun navigateToRooms()
}
