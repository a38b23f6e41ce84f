/*
 * View contract that adds navigateToRooms; LoginActivity implements it by opening RoomsActivity.
 */
package com.ixsaro.words.view.login

import com.ixsaro.words.view.base.BaseView

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface LoginView : BaseView {
    fun navigateToRooms()
}
