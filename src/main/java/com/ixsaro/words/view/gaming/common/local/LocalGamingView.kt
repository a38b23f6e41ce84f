/*
 * Declares the screen operations the local game activity adds to GamingView: header pages and
 * timer listener, tutorial and help overlays, and the join dialog.
 */
package com.ixsaro.words.view.gaming.common.local

import com.ixsaro.words.view.gaming.common.GamingView

import app.billing.flow.CountdownTimer

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface LocalGamingView : GamingView {

    fun setCurrentPage(hintUsed: Int, initial: Boolean)

    fun setTimerListener(timerListener: CountdownTimer.TimerListener)

    fun showTutorial(showHintHeader: Boolean)

    fun hideHeader()

    fun showGenericDialog()

    fun showHelp()

}
