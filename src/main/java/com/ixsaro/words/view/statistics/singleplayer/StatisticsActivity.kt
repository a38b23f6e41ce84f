/*
 * Shows the player's single-player statistics as a vertical list under a navigation bar with a
 * back icon. `initialize` inflates and binds the layout, wires the list to a `StatisticsAdapter`,
 * and asks the presenter to load with `false`. The presenter answers through `showStatistics`,
 * which swaps the adapter's whole list and redraws it. `resetStatistics` makes the same presenter
 * call with `true`. The back key and the bar's icon both lead to `HomeActivity`, and
 * `injectComponent` builds the Dagger component from the given `StorageModule`.
 */
package com.ixsaro.words.view.statistics.singleplayer

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.home.HomeActivity
import com.ixsaro.words.view.statistics.singleplayer.adapter.StatisticsAdapter
import com.ixsaro.words.view.widget.NavigationBar
import app.storage.GameStatistics
import app.di.component.DaggerStatisticsComponent
import app.di.module.StorageModule
import app.statistics.singleplayer.SinglePlayerStatisticsPresenter
import app.ui.widget.GridSpacingDecoration

class StatisticsActivity : BaseActivity<StatisticsView, SinglePlayerStatisticsPresenter>(), StatisticsView,
        NavigationBar.NavigationListener {

    /**
     * Both bound views are filled by `ButterKnife.bind` in `initialize`, so reading them before
     * that throws `UninitializedPropertyAccessException`.
     */
    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    @BindView(R.id.stats_list)
    lateinit var statsList: RecyclerView

    /**
     * Set only in `initialize`, so a `showStatistics` call that arrives earlier would throw.
     */
    lateinit var statisticsAdapter: StatisticsAdapter

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_statistics)
        // Binding has to follow `setContentView`, because the ids are looked up in the layout
        // inflated there.
        ButterKnife.bind(this)

        // The same pixel size is passed twice to the spacing decoration below.
        val margin = resources.getDimensionPixelSize(R.dimen.rooms_list_margin_between_items)
        statisticsAdapter = StatisticsAdapter(this)

        with(statsList) {
            layoutManager = LinearLayoutManager(this@StatisticsActivity,
                    LinearLayout.VERTICAL, false)
            adapter = statisticsAdapter

            addItemDecoration(GridSpacingDecoration(1, margin, margin, true))
            // With splitting off, touches are not split across several rows at once.
            setMotionEventSplittingEnabled(false)
        }

        with(navigationBar) {
            setLeftIcon(R.drawable.ic_back)
            setTitle(R.string.title_statistics)

            setNavigationListener(this@StatisticsActivity)
        }

        // If no presenter was set, nothing loads and the list stays empty.
        presenter?.loadRooms(false)
    }

    /**
     * `super` is not called, so back does not just finish this screen; it goes to `HomeActivity`
     * like the navigation icon.
     */
    override fun onBackPressed() {
        onNavigate()
    }

    override fun onNavigate() {
        navigateTo(HomeActivity::class.java)
    }

    override fun injectComponent(appModule: StorageModule) {
        DaggerStatisticsComponent.builder()
                .storageModule(appModule)
                .build()
                .inject(this)
    }

    /**
     * The list is replaced outright, and `notifyDataSetChanged` rebinds every visible row.
     */
    override fun showStatistics(statistics: List<GameStatistics>) {
        statisticsAdapter.statistics = statistics
        statisticsAdapter.notifyDataSetChanged()
    }

    fun resetStatistics() {
        presenter?.loadRooms(true)
    }
}
