/*
 * Display contract the settings screen implements: label lists with a selected index for three
 * options, plus the sound flag.
 */
package com.ixsaro.words.view.settings

import com.ixsaro.words.view.base.BaseView
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface SettingsView : BaseView {
    fun showScoreDurations(values: MutableList<String>, currentIndex: Int)
    fun showMinChars(values: MutableList<String>, currentIndex: Int)
    fun showMinCharsForBonus(values: MutableList<String>, currentIndex: Int)
    fun showSoundEnabled(isEnabled: Boolean)
}
