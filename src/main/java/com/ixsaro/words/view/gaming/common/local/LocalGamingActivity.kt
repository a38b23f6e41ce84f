/*
 * Runs the single-device word game screen. It builds its dependencies through a Dagger component,
 * shows the tutorial and help overlays, drives the header pager and timer, and offers a rewarded
 * ad as a free hint. On resume it calls setupGameUi once the header pager is attached, or
 * registers a layout listener to do it later. setupGameUi may start the tutorial, starts the timer
 * only when no overlay has been shown, and registers the connectivity receiver; onPause stops the
 * timer and unregisters that receiver. A regained network triggers loadAd, and a result carrying
 * the game request code reloads the room and restarts the presenter.
 */
package com.ixsaro.words.view.gaming.common.local

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle

import pritedex.PriteDex
import pritedex.PriteDexBuilder
import pritedex.PriteDexSequence

import com.google.android.gms.ads.rewarded.RewardedAd

import com.ixsaro.words.R
import com.ixsaro.words.view.gaming.common.GamingActivity
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.widget.GenericDialog

import app.ads.AdFactory
import com.ixsaro.words.model.ModelCache
import app.storage.PreferenceStorage
import app.di.component.DaggerGamingComponent
import app.di.module.GamingClientModule
import app.di.module.GamingModule
import app.di.module.NetworkModule
import app.di.module.StorageModule
import app.billing.flow.CountdownTimer
import app.billing.flow.NetworkReceiver
import app.billing.flow.RandomCodeGenerator
import app.gaming.header.pager.HeaderTab
import app.model.GameConstants
import app.rooms.AvailableRoom
import app.ui.gaming.local.EmptyRewardedAdListener
import app.ui.gaming.local.LocalAdListener
import app.ui.gaming.local.LocalClickListener
import app.ui.gaming.local.LocalDialogCallback
import app.ui.gaming.local.LocalGamingPresenter
import app.ui.gaming.local.LocalLayoutListener
import app.ui.gaming.local.LocalShowCaseDismissListener
import app.ui.gaming.local.LocalShowCaseListener
import app.ui.widget.DialogFactory

class LocalGamingActivity : GamingActivity<LocalGamingView, LocalGamingPresenter>(),
        LocalGamingView, NetworkReceiver.ConnectivityListener {

    /**
     * This class only ever sets it to true. Both showTutorial and showHelp check it, so at most
     * one of these overlays appears per activity instance, and setupGameUi leaves the timer
     * stopped once it is set.
     */
    var tutorialShown: Boolean = false

    /**
     * Stays null until loadAd runs, and each reconnect replaces it.
     */
    private var rewardedAd: RewardedAd? = null
    private var genericDialog: GenericDialog? = null

    private val connectivityReceiver = NetworkReceiver(this)
    /**
     * Set by setupGameUi and cleared by onPause, so each register call is matched by one
     * unregister call.
     */
    private var connectivityReceiverRegistered = false

    /**
     * Empty until initialize derives it; loadAd passes it to AdFactory.
     */
    private var adUnitId: String = ""

    /**
     * Called on every resume once the header pager is attached. The "tutorial" preference defaults
     * to true when unset.
     */
    fun setupGameUi() {
        if (presenter != null) {
            // The cast throws ClassCastException if the presenter's storage is not a
            // PreferenceStorage.
            val storage = presenter!!.storage as PreferenceStorage

            val showTutorial = storage.preferences.getBoolean("tutorial", true)

            if (showTutorial) {
                this.showTutorial(true)
            }
        }

        // This is checked after showTutorial, so a tutorial that has just started keeps the timer
        // stopped.
        if (!tutorialShown) {
            headerAdapter?.startTimer()
        }

        // Registered again on each resume, because onPause unregisters it.
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        connectivityReceiverRegistered = true
    }

    /**
     * Each call replaces the previous ad reference with a new load. Readiness is checked later
     * only through isLoaded.
     */
    fun loadAd() {
        rewardedAd = AdFactory.createRewardedAd(this, adUnitId,
                EmptyRewardedAdListener())
    }

    // Shows the rewarded ad if one is loaded, otherwise an error message.
    fun showRewardedAd() {
        if (rewardedAd != null) {
            if (rewardedAd!!.isLoaded) {
                rewardedAd!!.show(this, LocalAdListener(this))
            } else {
                showToast(getString(R.string.gaming_local_ad_init_error))
            }
        } else {
            showToast(getString(R.string.gaming_local_ad_init_error))
        }
    }

    /**
     * Builds a new component on each call, with fresh network, gaming and client modules plus the
     * given storage module, and injects it into this activity.
     */
    override fun injectComponent(appModule: StorageModule) {
        DaggerGamingComponent.builder()
                .networkModule(NetworkModule())
                .storageModule(appModule)
                .gamingModule(GamingModule())
                .gamingClientModule(GamingClientModule())
                .build()
                .inject(this)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The ad unit id comes from RandomCodeGenerator.xorCharCodes, applied to this string and
        // key before super.initialize runs.
        adUnitId = RandomCodeGenerator.xorCharCodes("\u5267\u5265\u5229\u5265\u5274\u5274\u5229\u5274\u5271\u5266\u5229\u5231\u5231\u5236\u5235\u5231\u5237\u5230\u5232\u5231\u5237\u5233\u5233\u5235\u5231\u523c\u523c\u522b\u5236\u5231\u5236\u5236\u5235\u5230\u5237\u5233\u523d\u5234", 11686404)
        super.initialize(savedInstanceState)
        // Local play uses the default username; this is skipped when the presenter is null.
        presenter?.playerName = getString(R.string.default_username)
        // The secondary right icon is the free-hint button, which the timer tutorial and the help
        // overlay both point at.
        navigationBar.showRightIconSecondary(R.drawable.free_hint, LocalClickListener(this))
    }

    /**
     * Returns to the first header page with animation, clears the current word and the letters,
     * and marks the bonus as available again.
     */
    override fun activateCharsList() {
        if (headerPager.currentItem != 0) {
            headerPager.setCurrentItem(0, true)
        }
        clearCurrentWord()
        charsAdapter?.clear()
        presenter?.bonusAvailable = true
    }

    /**
     * Queues up to three overlays in a fixed order: hint button, letter list, then the clear
     * button, whose LocalShowCaseListener is attached to the last step.
     */
    override fun showTutorial(showHintHeader: Boolean) {
        if (!tutorialShown) {
            tutorialShown = true
            headerAdapter?.stopTimer()

            val timerTutorial = PriteDexBuilder(this)
                    .title(getString(R.string.gaming_local_hint_tutorial_title))
                    .description(getString(R.string.gaming_local_hint_tutorial_message))
                    .backgroundColorResourceId(R.color.colorPrimaryDark)
                    .textColorResourceId(R.color.white)
                    .targetView(navigationBar.rightIconSecondary)

            val wordsTutorial = PriteDexBuilder(this)
                    .title(getString(R.string.gaming_local_play_tutorial_title))
                    .description(getString(R.string.gaming_local_play_tutorial_message))
                    .backgroundColorResourceId(R.color.colorPrimaryDark)
                    .textColorResourceId(R.color.white)
                    .arrowPosition(PriteDex.ArrowPosition.BOTTOM)
                    .targetView(charsListView)

            val clearCharsTutorial = PriteDexBuilder(this)
                    .description(getString(R.string.gaming_local_clear_word_tutorial_mesage))
                    .targetView(activateCharsButton)
                    .backgroundColorResourceId(R.color.colorPrimaryDark)
                    .textColorResourceId(R.color.white)
                    .listener(LocalShowCaseListener(this))

            val priteDexSequence = PriteDexSequence()
            // For example, showHintHeader false gives a two-step sequence: words, then clear.
            if (showHintHeader) {
                priteDexSequence.addShowCase(timerTutorial)
            }
            priteDexSequence.addShowCase(wordsTutorial)
            priteDexSequence.addShowCase(clearCharsTutorial)
            priteDexSequence.show()
        }
    }

    /**
     * The timer is stopped even when the activity is finishing; the early return only avoids
     * showing a dialog on a finishing activity.
     */
    override fun showGenericDialog() {
        headerAdapter?.stopTimer()
        if (isFinishing) {
            return
        }

        // Any earlier dialog is dismissed and dropped, so every call shows a newly created
        // join-multiplayer dialog.
        if (genericDialog != null) {
            if (genericDialog!!.isShowing) {
                genericDialog!!.dismiss()
            }
            genericDialog = null
        }

        if (genericDialog == null) {
            genericDialog = DialogFactory.createJoinMultiplayerDialog(this, LocalDialogCallback(this))
        }
        if (genericDialog != null && !genericDialog!!.isShowing) {
            genericDialog!!.show()
        }
    }

    /**
     * Looks up the fragment stored under HeaderTab.TIME_WORDS; the cast throws if a different
     * fragment is stored there.
     */
    override fun setTimerListener(timerListener: CountdownTimer.TimerListener) {
        if (headerAdapter != null) {
            val fragment = headerAdapter!!.fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment
            fragment.setGameTimeListeners(timerListener)
        }
    }

    override fun setCurrentPage(hintUsed: Int, initial: Boolean) {
        if (headerAdapter != null) {
            if (initial) {
                // Only the initial call jumps to the last header page; every call refreshes the
                // user details with the hint count.
                headerPager.setCurrentItem(headerAdapter!!.count - 1, true)
            }
            headerAdapter!!.updateUserDetails(hintUsed)
        }

    }

    /**
     * Disables the header's user details rather than removing any view.
     */
    override fun hideHeader() {
        if (headerAdapter != null) {
            headerAdapter!!.setUserDetailsEnabled(false)
        }
    }

    override fun showHelp() {
        if (!tutorialShown) {
            tutorialShown = true
            headerAdapter?.stopTimer()

            PriteDexBuilder(this)
                    .title(getString(R.string.gaming_help_title))
                    .description(getString(R.string.gaming_help_message))
                    .backgroundColorResourceId(R.color.colorPrimaryDark)
                    .textColorResourceId(R.color.white)
                    .targetView(navigationBar.rightIconSecondary)
                    .listener(LocalShowCaseDismissListener(this))
                    .show()
        }
    }

    /**
     * Only a regained connection loads an ad; losing the network leaves the current ad in place.
     */
    override fun onConnectivityChanged(hasNetwork: Boolean) {
        if (hasNetwork) {
            loadAd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cache is cleared for every result, not only for the game request code.
        ModelCache.clear()
        if (requestCode == GameConstants.getRequestCode()) {
            loadRoom()

            // reset the presenter: a new round in the same room, with new letters
            presenter?.start(room)

        }
    }

    /**
     * Throws if the intent's room extra is missing or is not an AvailableRoom.
     */
    private fun loadRoom() {
        room = intent.getSerializableExtra(GameConstants.getRoomKey()) as AvailableRoom
    }

    override fun onResume() {
        super.onResume()
        // When the pager is not yet attached, LocalLayoutListener is registered instead, and
        // setupGameUi waits for layout.
        if (headerPager.isAttachedToWindow) {
            setupGameUi()
        } else {
            headerPager.viewTreeObserver.addOnGlobalLayoutListener(LocalLayoutListener(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer stops on every pause and is restarted by setupGameUi on the next resume.
        headerAdapter?.stopTimer()
        // A pause that comes before the deferred setupGameUi has nothing to unregister.
        if (connectivityReceiverRegistered) {
            unregisterReceiver(connectivityReceiver)
            connectivityReceiverRegistered = false
        }
    }

    override fun onDestroy() {
        if (presenter != null) {
            // Stats are saved before super.onDestroy tears the activity down.
            presenter!!.saveGameStats()
        }
        super.onDestroy()
    }

}
