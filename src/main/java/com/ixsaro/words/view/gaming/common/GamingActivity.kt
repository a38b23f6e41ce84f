/*
 * Abstract base activity for a word game screen that implements the GamingView calls a
 * GamingPresenter makes. It draws a header pager whose time-words tab gets the timer, the found
 * words and the score, a four-column grid of chars whose selections go to the presenter as words,
 * and a not-premium overlay that disables that grid. initialize must run first because it binds
 * the views and reads the room, while the grid adapter is only built on the first showChars. The
 * paused flag, set by onPause and cleared by onResume, stops showResults from leaving the screen
 * and keeps the tick sound off. Error texts are kept in fields so that showPendingMessage can show
 * them again on resume and after the results screen returns.
 */
package com.ixsaro.words.view.gaming.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.gaming.adapter.CharsListAdapter
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.results.ResultsActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.AppButton
import com.ixsaro.words.view.widget.GenericDialog
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.SwipeViewPager

import app.billing.flow.FlipAnimation
import app.billing.flow.SoundPlayer
import app.model.GameConstants
import app.gaming.header.pager.HeaderPagerAdapter
import app.gaming.header.pager.HeaderTab
import app.rooms.AvailableRoom
import app.ui.gaming.common.GamingExitCallback
import app.ui.gaming.common.GamingLayoutListener
import app.ui.gaming.common.GamingPresenter
import app.ui.gaming.common.SoundToggleListener
import app.ui.widget.DialogFactory
import app.ui.widget.GridSpacingDecoration
import app.ui.widget.ScalePageTransformer

/**
 * The type parameters tie the presenter to a view of type V, and this activity also takes char
 * taps from the grid and back taps from the navigation bar.
 */
abstract class GamingActivity<V : GamingView, P : GamingPresenter<V>> : BaseActivity<V, P>(), GamingView,
    CharsListAdapter.OnCharSelectedListener, NavigationBar.NavigationListener {

    @BindView(R.id.header_pager) lateinit var headerPager: SwipeViewPager
    @BindView(R.id.not_premium_text) lateinit var notPremiumText: TextView
    @BindView(R.id.not_premium_overlay) lateinit var notPremiumOverlay: View
    @BindView(R.id.current_word) lateinit var currentWordView: TextView
    @BindView(R.id.chars_list) lateinit var charsListView: RecyclerView
    @BindView(R.id.hint_button) lateinit var hintButton: View
    @BindView(R.id.navigation_bar) lateinit var navigationBar: NavigationBar
    @BindView(R.id.btn_reset) lateinit var activateCharsButton: AppButton

    /**
     * While this is true, showResults only changes the overlay text and setTickSoundPlaying always
     * rewinds the sound instead of playing it.
     */
    protected var paused = false
    private var soundPlayer: SoundPlayer? = null
    var headerAdapter: HeaderPagerAdapter? = null
    protected var charsAdapter: CharsListAdapter? = null
    private var messageDialog: GenericDialog? = null
    /**
     * An empty string means there is no pending error, and any non-empty value is shown again by
     * showPendingMessage.
     */
    protected var inactivityMessage: String = ""
    protected var bannedMessage: String = ""

    /**
     * Set in initialize from the intent extra, so reading it before then throws.
     */
    lateinit var room: AvailableRoom

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        // Coming back from the results screen
        if (requestCode == GameConstants.getRequestCode()) {
            // Any stored error is shown again first, and the cast throws if the time-words tab
            // holds a fragment of another type.
            showPendingMessage()
            headerAdapter?.let {
                val fragment = it.fragments[HeaderTab.TIME_WORDS];
                (fragment as TimeWordsFragment).resetScores()
            }
        }
    }

    /**
     * Back presses go through onNavigate, so a press on any page other than the first returns to
     * page 0 instead of leaving.
     */
    override fun onBackPressed() {
        onNavigate()
    }

    override fun onDestroy() {
        // The presenter's onPause is called only here and not from this class's onPause.
        presenter?.onPause()
        super.onDestroy()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_gaming)
        // Must follow setContentView, because the lateinit view fields stay unset until the layout
        // exists.
        ButterKnife.bind(this)

        // The cast throws if the extra is absent or has another type.
        room = intent.getSerializableExtra(GameConstants.getRoomKey()) as AvailableRoom
        var roomName = room.room.roomName
        if (roomName.isNullOrEmpty()) {
            // Example: with a null or empty roomName and defaultRoomName 0, the title falls back
            // to R.string.room_unknown, and any nonzero value is used as the string resource
            // instead.
            @StringRes val defaultRes = if (room.room.defaultRoomName != 0) room.room.defaultRoomName else R.string.room_unknown
            roomName = getString(defaultRes)
        }

        headerAdapter = HeaderPagerAdapter(supportFragmentManager)
        headerPager.adapter = headerAdapter
        val pageTransformer = ScalePageTransformer()
        headerPager.setPageTransformer(false, pageTransformer)
        headerPager.viewTreeObserver.addOnGlobalLayoutListener(GamingLayoutListener(this))

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(roomName)
        navigationBar.setNavigationListener(this)
        navigationBar.showRightIconThird(R.drawable.ic_sound, SoundToggleListener(this))
        soundPlayer = SoundPlayer(this, "raw/tick_sound.mp3")
        // The presenter's toggle is seeded from the saved setting, and the icon is updated through
        // the presenter's view reference.
        presenter?.let {
            it.soundToggled = it.gameSettings.isSoundEnabled
            it.view?.setSoundIconSelected(it.soundToggled)
        }

        FlipAnimation.flip(hintButton, 3000)
    }

    override fun updateTime(timeElapsed: Long, roundLength: Long) {
        headerAdapter?.let {
            val fragment = it.fragments[HeaderTab.TIME_WORDS]
            (fragment as TimeWordsFragment).startRound(timeElapsed, roundLength)
        }
    }

    override fun refreshHeader() {
        // Only pauses the header timer and does not redraw anything.
        headerAdapter?.pauseTimer()
    }

    override fun clearCurrentWord() {
        currentWordView.text = null
    }

    override fun appendChars(newChars: String) {
        // Replaces the chars with the new string and disables them, and does nothing before the
        // first showChars has created the adapter.
        charsAdapter?.setCharsAndEnabled(newChars, enabled = false)
    }

    override fun showChars(chars: String, enabled: Boolean) {
        // One-time setup: a 4-column grid with spacing that also applies at the outer edges, and
        // motion-event splitting turned off so that a touch sequence is not split across two
        // letter cells.
        if (charsAdapter == null) {
            val spacing = resources.getDimensionPixelSize(R.dimen.gaming_margin_between_letters)
            charsAdapter = CharsListAdapter(this)
            charsListView.layoutManager = GridLayoutManager(this, 4)
            charsListView.adapter = charsAdapter
            charsListView.addItemDecoration(GridSpacingDecoration(4, spacing, spacing, includeEdge = true))
            charsListView.isMotionEventSplittingEnabled = false
        }
        // The listener is set again on every call, not only when the adapter is created.
        charsAdapter?.listener = this
        charsAdapter?.setCharsAndEnabled(chars, enabled)
    }

    override fun hidePremiumOverlay() {
        charsAdapter?.let {
            // The typed text is cleared and the grid redrawn only when it was disabled, so calling
            // this again does no extra work.
            if (!it.isEnabled) {
                it.isEnabled = true
                it.text = ""
                it.notifyDataSetChanged()
            }
        }
        activateCharsButton.isEnabled = true
        notPremiumOverlay.visibility = View.GONE
    }

    override fun showResults(gameResultResponse: GetResultsResponse) {
        // The overlay text changes even when paused, but the results screen is started only when
        // not paused and with the request code that onActivityResult checks.
        notPremiumText.setText(R.string.gaming_showing_results)
        if (!paused) {
            val data = Bundle()
            data.putSerializable(GameConstants.getResultsKey(), gameResultResponse)
            headerAdapter?.pauseTimer()
            navigateTo(ResultsActivity::class.java, data, finishAfter = false, resultCode = GameConstants.getRequestCode())
        }
    }

    override fun updateWords(words: List<String>, totalScore: Long) {
        headerAdapter?.let {
            val fragment = it.fragments[HeaderTab.TIME_WORDS]
            (fragment as TimeWordsFragment).showWords(words, totalScore)
        }
    }

    override fun setSoundIconSelected(selected: Boolean) {
        navigationBar.rightIconThird.isSelected = selected
    }

    override fun setTickSoundPlaying(playing: Boolean) {
        // Example: with playing true, the sound icon selected and paused false, the sound plays,
        // and if any of these is false it is paused and rewound.
        if (playing && navigationBar.rightIconThird.isSelected && !paused) {
            soundPlayer?.play()
        } else {
            soundPlayer?.pauseAndRewind()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.updateSoundState()
        // The flag is cleared before showPendingMessage, and any stored error dialog is shown
        // again on each resume.
        paused = false
        showPendingMessage()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        if (soundPlayer != null) {
            soundPlayer?.pauseAndRewind()
        }
        setTickSoundPlaying(false)
    }

    override fun onNavigate() {
        // Example: on header page 2 this animates back to page 0, and only on page 0 does it open
        // RoomsActivity.
        if (headerPager.currentItem != 0) {
            headerPager.setCurrentItem(0, true)
        } else {
            navigateTo(RoomsActivity::class.java)
        }
    }

    override fun showHint(hintWord: String) {
        clearCurrentWord()
        currentWordView.hint = hintWord
    }

    /**
     * Clears the word field and the adapter's text before asking the presenter, so a hint sent
     * back through showHint appears in an empty field.
     */
    fun getHint() {
        clearCurrentWord()
        charsAdapter?.text = ""
        charsAdapter?.notifyDataSetChanged()
        presenter?.useHint()
    }

    /**
     * Open so that subclasses can extend it, and it always returns to header page 0 before
     * clearing the typed word and the grid's text.
     */
    open fun activateCharsList() {
        if (headerPager.currentItem != 0) {
            headerPager.setCurrentItem(0, true)
        }
        clearCurrentWord()
        charsAdapter?.let {
            it.text = ""
            it.notifyDataSetChanged()
        }
    }

    override fun setHintVisible(visible: Boolean) {
        if (visible) {
            hintButton.visibility = View.VISIBLE
        } else {
            hintButton.visibility = View.GONE
        }
    }

    override fun clearHint() {
        currentWordView.hint = null
    }

    override fun showInactivityError() {
        inactivityMessage = getString(R.string.error_inactivity)
        showMessageDialog(inactivityMessage)
    }

    override fun showBannedError() {
        bannedMessage = getString(R.string.error_banned)
        showMessageDialog(bannedMessage)
    }

    override fun showNotPremiumOverlay() {
        // Guarded by visibility, so repeated calls do not reset the grid or the text again.
        if (notPremiumOverlay.visibility != View.VISIBLE) {
            notPremiumText.setText(R.string.gaming_only_for_premium)
            charsAdapter?.let {
                if (it.isEnabled) {
                    it.isEnabled = false
                    it.text = ""
                    it.notifyDataSetChanged()
                }
            }
            activateCharsButton.isEnabled = false
            notPremiumOverlay.visibility = View.VISIBLE
        }
    }

    override fun showConnectionClosedError() {
        bannedMessage = getString(R.string.error_close_connection)
        showMessageDialog(bannedMessage)
    }

    override fun onCharSelected(word: String) {
        // The hint is cleared before the word is submitted, so an old hint does not show behind
        // the new word.
        currentWordView.text = getString(R.string.stats_string_format, word)
        clearHint()
        presenter?.submitWord(word)
    }

    protected fun showMessageDialog(message: String) {
        // No dialog is shown while the activity is finishing.
        if (isFinishing) {
            return
        }
        // Any previous dialog is dismissed and dropped, so at most one error dialog exists, and
        // the null check below then always passes.
        if (messageDialog != null) {
            if (messageDialog!!.isShowing) {
                messageDialog?.dismiss()
            }
            messageDialog = null
        }
        if (messageDialog == null) {
            messageDialog = DialogFactory.createErrorDialog(this, message, GamingExitCallback(this))
            messageDialog?.show()
        }
    }

    private fun showPendingMessage() {
        // An inactivity error takes precedence over the one stored in bannedMessage.
        if (inactivityMessage.isNotEmpty()) {
            showMessageDialog(inactivityMessage)
        } else if (bannedMessage.isNotEmpty()) {
            showMessageDialog(bannedMessage)
        }
    }

}
