package com.ixsaro.words.view.gaming.common.remote

import com.ixsaro.words.view.gaming.common.GamingView
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

/**
 * Its three methods all go through headerAdapter, so they do nothing while it is null.
 */
@ThreadDecoratedView
interface RemoteGamingView: GamingView {

    /**
     * Update the header's remaining time
     */
    fun setRemainingTime(time: Int)

    /**
     * Shows the premium days in the user details header
     */
    fun updateUserDetails(premiumDays: Int)

    /**
     * Enables/disables the user details header
     */
    fun setTimerActive(isActive: Boolean)
}
