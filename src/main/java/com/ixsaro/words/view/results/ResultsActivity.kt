/*
 * Shows the game results passed in by the launching Intent, with a countdown and a pager of result
 * pages. initialize reads the Serializable response and starts a CountdownTimer on the presenter
 * with a ResultsTimerListener. It then pushes the time, the toggle's visibility and the pages back
 * through the presenter's view. The screen ends on pause, on back and on navigation, and the timer
 * is stopped on both pause and destroy.
 */
package com.ixsaro.words.view.results

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.results.adapter.ResultsPagerAdapter
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.SwipeViewPager
import app.model.GameConstants
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.PreferencesFactory
import app.di.module.StorageModule
import app.billing.flow.CountdownTimer
import app.results.ResultsPresenter
import app.results.ResultsTimerListener
import app.ui.widget.ScalePageTransformer
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import java.io.Serializable

class ResultsActivity : BaseActivity<ResultsView, ResultsPresenter>(), ResultsView, NavigationBar.NavigationListener {

    @BindView(R.id.time_to_show)
    lateinit var timeToShowView: TextView

    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    @BindView(R.id.show_user_results)
    lateinit var switchUserResultsIcon: ImageView

    @BindView(R.id.results_pager)
    lateinit var resultsPager: SwipeViewPager

    @BindView(R.id.viewpagertab)
    lateinit var viewPagerTab: SmartTabLayout

    /**
     * Assigned only in showResults, which has to run before switchUserResults touches it.
     */
    lateinit var resultsPagerAdapter: ResultsPagerAdapter

    /**
     * Whether the pager is filtered down to the signed-in user's results.
     */
    private var userResultsShown: Boolean = false

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_results)
        ButterKnife.bind(this)

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_results)
        navigationBar.setNavigationListener(this)

        var response: Serializable? = null
        // A missing extras bundle or a missing key leaves response null, which finishes the
        // screen. Any other stored type fails the cast below.
        intent.extras?.let {
            response = it.getSerializable(GameConstants.getResultsKey())
        }
        if (response == null) {
            finish()
            return
        }

        presenter?.let { resultsPresenter ->
            var username = getString(R.string.default_username)
            val results = response as GetResultsResponse

            // With null results the screen stays open with no timer, no pages and no toggle.
            if (results.results == null) {
                resultsPresenter.view?.setSwitchUserVisible(false)
                return
            }

            var currentTime = results.currentTime
            // A zero or negative time is raised to one second, so the timer and the text still
            // start. For example, 0 becomes 1000 and shows as 1.
            if (currentTime <= 0) {
                currentTime = 1000L
            }

            resultsPresenter.view?.showTimeRemaining(currentTime)

            resultsPresenter.gameTimer = CountdownTimer(currentTime, 1000L)
            resultsPresenter.gameTimer.start()
            resultsPresenter.gameTimer.listener = ResultsTimerListener(resultsPresenter)

            // Only a signed-in user sees the toggle. Anyone else sees the results under the
            // default username.
            val isUserSignedIn = resultsPresenter.userSession.isSignedIn()
            resultsPresenter.view?.setSwitchUserVisible(isUserSignedIn)

            resultsPresenter.view?.let { view ->
                if (isUserSignedIn) {
                    // The session must hold a username whenever isSignedIn() is true, because the
                    // non-null assertion throws otherwise.
                    username = resultsPresenter.userSession.username!!
                }
                view.showResults(isUserSignedIn, username, results)
            }
        }
    }

    override fun showTimeRemaining(millis: Long) {
        // Integer division drops the fraction, so 4500 ms shows as 4.
        timeToShowView.text = String.format(getString(R.string.time_to_show_text), millis / 1000)
    }

    override fun showResults(isUserSignedIn: Boolean, username: String, resultsResponse: GetResultsResponse) {
        // Each call builds a fresh adapter and re-attaches the tab strip to the pager, so the tabs
        // match the new pages.
        switchUserResultsIcon.isSelected = false

        resultsPagerAdapter = ResultsPagerAdapter(this, username, resultsResponse, isUserSignedIn)

        resultsPager.setPageTransformer(false, ScalePageTransformer())
        resultsPager.adapter = resultsPagerAdapter

        viewPagerTab.setViewPager(resultsPager)
    }

    override fun setSwitchUserVisible(visible: Boolean) {
        switchUserResultsIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        onNavigate()
    }

    /**
     * The timer is stopped before teardown. GameConstants holds only constants, so nothing else is
     * cleared with this screen.
     */
    override fun onDestroy() {
        presenter?.let {
            it.stopTimer()
        }
        // The request code from GameConstants is passed as this screen's result code.
        setResult(GameConstants.getRequestCode())

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        presenter?.let {
            it.stopTimer()
        }

        // Leaving the foreground ends the screen, so it is never resumed, and the timer is stopped
        // here as well as in onDestroy.
        finish()
    }

    @OnClick(R.id.show_user_results)
    fun switchUserResults() {
        userResultsShown = !userResultsShown

        resultsPagerAdapter.showOnlyUserResults = userResultsShown

        switchUserResultsIcon.isSelected = userResultsShown
    }

    override fun close() {
        finish()
    }

    override fun onNavigate() {
        finish()
    }

    /**
     * One DoubleCheck-wrapped preferences provider is built and read once for the presenter, and
     * the tracker factory is read once for analytics.
     */
    override fun injectComponent(appModule: StorageModule) {
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val sessionProvider = DoubleCheck.provider(PreferencesFactory(appModule))
        val trackerProvider = TrackerFactory(appModule, ApplicationFactory(appModule))
        presenter = ResultsPresenter(sessionProvider.get())
        analytics = trackerProvider.get()
    }
}
