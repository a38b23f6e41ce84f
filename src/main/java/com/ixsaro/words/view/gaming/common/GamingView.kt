/*
 * Declares the UI calls a GamingPresenter makes on the gaming screen: timer and word updates, the
 * char grid, hints, the premium overlay, the sound icon and tick sound, results navigation and
 * error dialogs. @ThreadDecoratedView marks it for the threaddecoratedview library.
 */
package com.ixsaro.words.view.gaming.common

import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.view.base.BaseView

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface GamingView : BaseView {

    /**
     * GamingActivity names the first parameter timeElapsed and passes both values to startRound.
     */
    fun updateTime(timeLeft: Long, roundLength: Long)

    fun setSoundIconSelected(selected: Boolean)

    fun showChars(chars: String, enabled: Boolean)

    fun updateWords(words: List<String>, totalScore: Long)

    fun refreshHeader()

    fun setTickSoundPlaying(playing: Boolean)

    fun appendChars(newChars: String)

    fun hidePremiumOverlay()

    fun showInactivityError()

    fun showBannedError()

    fun clearHint()

    fun showHint(hintWord: String)

    fun showNotPremiumOverlay()

    fun setHintVisible(visible: Boolean)

    fun showResults(gameResultResponse: GetResultsResponse)

    fun showConnectionClosedError()

    fun clearCurrentWord()

}
