package com.ixsaro.words.view.gaming.common.remote

import com.ixsaro.words.view.gaming.common.GamingView
import i.a.a.a.a.a_2

/**
 * Its three methods all go through headerAdapter, so they do nothing while it is null.
 */
@a_2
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
