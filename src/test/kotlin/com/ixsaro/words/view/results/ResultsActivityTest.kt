/*
 * Opens ResultsActivity with a GetResultsResponse in its intent under
 * GameConstants.getResultsKey(). It checks the results toggle and how ScalePageTransformer moves a
 * laid-out pager page. startAds runs before each test and closeOpened after it.
 */
package com.ixsaro.words.view.results

import android.content.Intent
import android.view.View
import app.model.GameConstants
import app.ui.widget.ScalePageTransformer
import com.ixsaro.clientsdk.model.GameResult
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.app
import com.ixsaro.words.closeOpened
import com.ixsaro.words.idle
import com.ixsaro.words.open
import com.ixsaro.words.startAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The results screen, opened with a response as a round ends. */
@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {

    @Before
    fun adsStarted() = startAds()

    @After
    fun close() = closeOpened()

    /**
     * Builds the intent that ends a round and idles the looper, so the pager's pages are laid out
     * before being read.
     */
    private fun open(response: GetResultsResponse): ResultsActivity = open(ResultsActivity::class.java,
            Intent(app, ResultsActivity::class.java).putExtra(GameConstants.getResultsKey(), response)).get().also { idle() }

    @Test
    fun aResponseWithoutResultsOffersNoToggle() {
        // With null results and null words there is nothing to switch between, so the toggle icon
        // is GONE.
        val activity = open(GetResultsResponse(null, null, 5000, 5000))
        assertEquals(View.GONE, activity.switchUserResultsIcon.visibility)
    }

    @Test
    fun pagesEitherSideOfTheCentreShiftTowardItAlike() {
        val words = arrayListOf("cat")
        val result = GameResult().apply { username = "Player"; score = 3; userWords = words }
        val page = open(GetResultsResponse(arrayListOf(result), words, 5000, 5000)).resultsPager.getChildAt(0)
        // A zero width could make both translations zero and pass trivially, so the page must have
        // been laid out.
        assertTrue(page.width > 0)
        val transformer = ScalePageTransformer()
        transformer.transformPage(page, -0.5f)
        val left = page.translationX
        transformer.transformPage(page, 0.5f)
        // Positions -0.5 and 0.5 are equally far from the centre, so the translations must be
        // equal and opposite within 0.01.
        assertEquals(-left, page.translationX, 0.01f)
    }
}
