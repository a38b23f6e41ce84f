/*
 * Multiplayer results screen for one room. It injects itself through a Dagger component, reads the
 * room id from the launching intent and asks the presenter to load that room's statistics. Results
 * arrive in showStatistics, which builds a pager adapter for the given username and hands the
 * pager to the tab strip. The refresh icon reloads the same room, and back returns to the rooms
 * list.
 */
package com.ixsaro.words.view.statistics.multiplayer

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.ogaclejapan.smarttablayout.SmartTabLayout
import app.model.GameConstants
import app.di.component.DaggerStatisticsComponent
import app.di.module.NetworkModule
import app.di.module.StorageModule
import app.statistics.StatisticsEntity
import app.statistics.multiplayer.MultiplayerStatisticsPresenter
import app.ui.widget.ScalePageTransformer
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.statistics.multiplayer.adapter.StatisticsPagerAdapter
import com.ixsaro.words.view.widget.NavigationBar

class StatisticsActivity : BaseActivity<StatisticsView, MultiplayerStatisticsPresenter>(), StatisticsView, NavigationBar.NavigationListener {

    lateinit var roomId: String

    @BindView(R.id.pager)
    lateinit var resultsPager: ViewPager
    @BindView(R.id.tabs)
    lateinit var viewPagerTab: SmartTabLayout
    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    override fun onBackPressed() {
        onNavigate()
    }

    override fun onNavigate() {
        navigateTo(RoomsActivity::class.java)
    }

    override fun injectComponent(appModule: StorageModule) {
        DaggerStatisticsComponent.builder()
                .storageModule(appModule)
                .networkModule(NetworkModule())
                .build()
                .inject(this)
    }

    override fun initialize(stateBundle: Bundle?) {
        setContentView(R.layout.activity_statistics_multiplayer)
        ButterKnife.bind(this)
        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_results)
        navigationBar.setNavigationListener(this)
        // The lambda reads roomId only when tapped, and roomId is assigned further down in this
        // method.
        navigationBar.showRightIconSecondary(R.drawable.ic_refresh) { presenter?.loadStatistics(roomId) }

        resultsPager.setPageTransformer(false, ScalePageTransformer())
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // while swiping.
        resultsPager.offscreenPageLimit = 2

        // The cast throws if the intent carries no room extra.
        roomId = intent.getStringExtra(GameConstants.getRoomKey()) as String

        presenter?.loadStatistics(roomId)
    }

    override fun showStatistics(statisticsEntity: StatisticsEntity, username: String) {
        val adapter = StatisticsPagerAdapter(
                this@StatisticsActivity,
                username,
                statisticsEntity
        )
        // Each call, a refresh included, replaces the adapter. The tab strip is rebound afterwards
        // so its tabs follow the new pages.
        resultsPager.adapter = adapter

        viewPagerTab.setViewPager(resultsPager)
    }
}
