package com.ixsaro.words.view.settings

import com.ixsaro.words.view.base.BaseView
import i.a.a.a.a.a_2

/**
 * Callbacks the settings presenter uses to fill each control.
 */
@a_2
interface SettingsView : BaseView {
    fun showScoreDurations(values: MutableList<String>, currentIndex: Int)
    fun showMinChars(values: MutableList<String>, currentIndex: Int)
    fun showMinCharsForBonus(values: MutableList<String>, currentIndex: Int)
    fun showSoundEnabled(isEnabled: Boolean)
}
