/*
 * Contract the results screen fulfils: countdown text, result pages with a user-only toggle whose
 * visibility can be set, and a way to close.
 */
package com.ixsaro.words.view.results

import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.view.base.BaseView

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface ResultsView : BaseView {

    fun showTimeRemaining(millis: Long)

    fun showResults(isUserSignedIn: Boolean, username: String, resultsResponse: GetResultsResponse)

    fun setSwitchUserVisible(visible: Boolean)

    fun close()
}
