/*
 * Home screen that hosts a banner ad and opens the other screens. initialize sets the layout,
 * binds the ad container with ButterKnife, then creates one banner and adds it; onDestroy destroys
 * that banner. injectComponent supplies the presenter and analytics tracker. Each open method
 * hands a target activity class to the base class navigateTo.
 */
package com.ixsaro.words.view.home

import android.os.Bundle
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.settings.SettingsActivity
import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity

import app.ads.AdFactory
import app.billing.flow.RandomCodeGenerator
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.StorageModule
import app.home.HomeAdListener
import app.home.HomePresenter

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

class HomeActivity : BaseActivity<HomeView, HomePresenter>(), HomeView {

    @BindView(R.id.ad_container)
    lateinit var adContainer: LinearLayout
    /**
     * Created once per activity in initialize; the isInitialized guard in onDestroy stops it from
     * throwing if initialize never reached this assignment.
     */
    private lateinit var adView: AdView

    override fun initialize(bundle: Bundle?) {
        setContentView(R.layout.activity_home)
        // Binding must come after setContentView, or the ad container lookup would find no view.
        ButterKnife.bind(this)
        adView = AdFactory.createBannerAd(this, RandomCodeGenerator.decode("\u5800\u5802\u584e\u5802\u5813\u5813\u584e\u5813\u5816\u5801\u584e\u5856\u5856\u5851\u5852\u5856\u5850\u5857\u5855\u5856\u5850\u5854\u5854\u5852\u5856\u585b\u585b\u584c\u585a\u585a\u5851\u5854\u5850\u5851\u5853\u5853\u585b\u5852", 350307), AdSize.BANNER, HomeAdListener(this))
        adContainer.addView(adView)
    }

    override fun onDestroy() {
        if (::adView.isInitialized) {
            adView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Multiplayer goes through LoginActivity first, whereas single player opens RoomsActivity
     * directly.
     */
    fun openMultiPlayerMode() {
        navigateTo(LoginActivity::class.java)
    }

    fun openSettings() {
        navigateTo(SettingsActivity::class.java)
    }

    fun openSinglePlayerMode() {
        navigateTo(RoomsActivity::class.java)
    }

    fun openStatistics() {
        navigateTo(StatisticsActivity::class.java)
    }

    /**
     * Same wiring as the user details fragment: a memoized application provider feeds the tracker,
     * and the presenter takes no arguments.
     */
    override fun injectComponent(appModule: StorageModule) {
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val trackerProvider = TrackerFactory(appModule, DoubleCheck.provider(ApplicationFactory(appModule)))
        presenter = HomePresenter()
        analytics = trackerProvider.get()
    }
}
