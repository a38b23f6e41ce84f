/*
 * Runs the remote game screen. On setup it adds a medium-rectangle banner ad, and it forwards
 * timer and premium updates from the presenter to the header adapter. It shows the error dialogs,
 * the not-premium overlay or the results screen. In onStop it takes a partial wake lock, which is
 * released on resume, on each error dialog and on destroy.
 */
package com.ixsaro.words.view.gaming.common.remote

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.R
import com.ixsaro.words.view.gaming.common.GamingActivity
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment
import com.ixsaro.words.view.results.ResultsActivity
import app.ads.AdFactory
import app.di.component.DaggerGamingComponent
import app.di.module.StorageModule
import app.di.module.GamingClientModule
import app.di.module.GamingModule
import app.di.module.NetworkModule
import app.model.GameConstants
import app.gaming.remote.presenter.RemoteAdListener
import app.gaming.remote.presenter.RemoteGamingPresenter
import app.gaming.header.pager.HeaderTab
import app.billing.flow.RandomCodeGenerator

class RemoteGamingActivity : GamingActivity<RemoteGamingView, RemoteGamingPresenter>(), RemoteGamingView {

    private val wakeLockTag = "words:sherlock"
    /**
     * 3 * 60 * 1000 = 180000 ms, so an acquired lock lapses on its own after three minutes even if
     * no release call is made.
     */
    private val wakeLockTimeout = 3 * 60 * 1000L
    /**
     * Null until the first onStop; each onStop replaces it with a new lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private var adView: AdView? = null

    @BindView(R.id.ad_container) lateinit var adContainer: LinearLayout
    @BindView(R.id.ad_placeholder) lateinit var adPlaceholder: ImageView

    /**
     * True when the container holds any child view, such as the banner added in initialize; it
     * decides whether the ad or the placeholder image is shown.
     */
    private fun hasAds() = adContainer.childCount > 0

    /**
     * The isHeld check keeps release from being called on a lock that timed out or was never
     * acquired, which would throw an under-locked error.
     */
    private fun releaseWakeLock() {
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        // Set the ads banner
        val adId = RandomCodeGenerator.decode("\u5800\u5802\u584e\u5802\u5813\u5813\u584e\u5813\u5816\u5801\u584e\u5856\u5856\u5851\u5852\u5856\u5850\u5857\u5855\u5856\u5850\u5854\u5854\u5852\u5856\u585b\u585b\u584c\u585a\u585a\u5851\u5854\u5850\u5851\u5853\u5853\u585b\u5852", 350307)

        val adSize = AdSize.MEDIUM_RECTANGLE

        adView = AdFactory.createBannerAd(this, adId, adSize, RemoteAdListener(this))

        adContainer.addView(adView)
    }

    override fun setRemainingTime(time: Int) {
        headerAdapter?.updateUserDetails(time)
    }

    override fun updateUserDetails(premiumDays: Int) {
        // Assumes the fragment at the USER_DETAILS tab is a UserDetailsFragment; any other type
        // throws ClassCastException.
        headerAdapter?.let { (it.fragments[HeaderTab.USER_DETAILS] as UserDetailsFragment).showPremiumDays(premiumDays) }
    }

    override fun setTimerActive(isActive: Boolean) {
        headerAdapter?.setUserDetailsEnabled(isActive)
    }

    override fun showInactivityError() {
        inactivityMessage = getString(R.string.error_inactivity)
        showMessageDialog(inactivityMessage)
        // Releasing here means that after an error the lock is not held until its timeout.
        releaseWakeLock()
    }

    override fun showBannedError() {
        bannedMessage = getString(R.string.error_banned)
        showMessageDialog(bannedMessage)
        releaseWakeLock()
    }

    override fun showConnectionClosedError() {
        bannedMessage = getString(R.string.error_close_connection)
        showMessageDialog(bannedMessage)
        releaseWakeLock()
    }

    override fun showNotPremiumOverlay() {
        // The guard sets the text and disables input only when the overlay is not yet visible; the
        // ad swap below runs on every call.
        if (notPremiumOverlay.visibility != View.VISIBLE) {
            notPremiumText.setText(R.string.gaming_only_for_premium)

            charsAdapter?.isEnabled = false
            activateCharsButton.isEnabled = false
            notPremiumOverlay.visibility = View.VISIBLE
        }
        adContainer.visibility = View.GONE
        adPlaceholder.visibility = View.VISIBLE
    }

    override fun showResults(results: GetResultsResponse) {
        notPremiumText.setText(R.string.gaming_showing_results)
        // While paused the results screen is not opened; only the overlay text and the ad
        // visibility change.
        if (!paused) {
            // The header timer is paused before navigating. ResultsActivity gets the results
            // serialized under the results key and is started with the game request code.
            headerAdapter?.pauseTimer()
            navigateTo(
                ResultsActivity::class.java,
                Bundle().apply { putSerializable(GameConstants.getResultsKey(), results) },
                false,
                GameConstants.getRequestCode())
        }

        // Shows the banner when the container has a child and the placeholder otherwise, undoing
        // the swap made by showNotPremiumOverlay.
        adContainer.visibility = if (hasAds()) View.VISIBLE else View.GONE
        adPlaceholder.visibility = if (hasAds()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        releaseWakeLock()
        adView?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        releaseWakeLock()
        super.onResume()
    }

    override fun onStop() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial lock keeps the CPU running but not the screen while the activity is stopped;
        // acquire with a timeout caps it at wakeLockTimeout.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag)
        wakeLock?.acquire(wakeLockTimeout)
        super.onStop()
    }

    override fun injectComponent(appModule: StorageModule) {
        // Builds the gaming component from the given storage module and new network, gaming and
        // client modules, then injects this activity's fields.
        DaggerGamingComponent.builder()
            .storageModule(appModule)
            .networkModule(NetworkModule())
            .gamingModule(GamingModule())
            .gamingClientModule(GamingClientModule())
            .build()
            .inject(this)
    }
}
