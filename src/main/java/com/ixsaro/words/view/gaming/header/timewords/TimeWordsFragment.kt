/*
 * Shows the words found in a round, the total score and the time left. It runs the round countdown
 * by starting and stopping TimerService and by listening for the timer updates action through a
 * local broadcast receiver. timerRunning makes start and stop idempotent. pendingTime holds a time
 * left that tickTimer either restarts the service with or treats as the end of the round. The
 * receiver is registered in onCreateView and unregistered in onDestroyView. Companion functions
 * let outside code set the private timer state and views.
 */
package com.ixsaro.words.view.gaming.header.timewords

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ixsaro.words.R
import com.ixsaro.words.utils.timer.TimerService
import com.ixsaro.words.view.base.BaseFragment
import com.ixsaro.words.view.gaming.adapter.WordsListAdapter
import app.di.module.StorageModule
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.model.GameConstants
import app.gaming.header.timewords.TimeWordsPresenter
import app.gaming.header.timewords.TimerReceiver
import app.billing.flow.CountdownTimer

class TimeWordsFragment : BaseFragment<TimeWordsView, TimeWordsPresenter>(), TimeWordsView {

    @BindView(R.id.words_list) lateinit var wordsListView: RecyclerView
    @BindView(R.id.current_score) lateinit var currentScore: TextView
    @BindView(R.id.time_left) lateinit var timeLeftView: TextView

    private var wordsAdapter: WordsListAdapter? = null

    private var gameTimerListener: CountdownTimer.TimerListener? = null
    /**
     * Holds the timeLimit from startRound, which startTimerService sends to TimerService as the
     * countdown interval.
     */
    private var roundDuration = 0L
    // Timer variables
    private var timerRunning = false
    /**
     * -1 means nothing is pending; tickTimer acts on any other value.
     */
    private var pendingTime: Long = -1
    private var timerIntent: Intent? = null
    private val timerReceiver = TimerReceiver(this)

    override fun injectComponent(appModule: StorageModule) {
        // Dependencies are wired by hand. The check throws if appModule is null, and DoubleCheck
        // memoizes the application provider so TrackerFactory always gets the same instance.
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val trackerProvider = TrackerFactory(appModule, DoubleCheck.provider(ApplicationFactory(appModule)))
        this.presenter = TimeWordsPresenter()
        this.analytics = trackerProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_time_words, container, false)
        ButterKnife.bind(this, view)
        // Set the view reference
        presenter?.view = this
        // Create the adapter
        wordsAdapter = WordsListAdapter(context)
        wordsListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        wordsListView.adapter = wordsAdapter
        activity?.let {
            LocalBroadcastManager
                .getInstance(it)
                .registerReceiver(timerReceiver, IntentFilter(GameConstants.getTimerUpdatesAction()))
        }
        return view
    }

    override fun onDestroyView() {
        // Set the aux view
        presenter?.view = presenter?.auxView
        // Stop the timer
        stopTimerService()
        activity?.let {
            LocalBroadcastManager
                .getInstance(it)
                .unregisterReceiver(timerReceiver)
        }
        super.onDestroyView()
    }

    fun setGameTimeListeners(gameTimerListener: CountdownTimer.TimerListener) {
        this.gameTimerListener = gameTimerListener
    }

    /**
     * Example: startRound(60000, 1000) reports 60000 to the listener, resets the score text to 0,
     * then starts the service with 60000 ms left and a 1000 ms interval.
     */
    fun startRound(roundDuration: Long, timeLimit: Long) {
        this.roundDuration = timeLimit
        gameTimerListener?.onStart(roundDuration)
        currentScore.text = getString(R.string.gaming_total_score_text, 0)
        startTimerService(roundDuration)
    }

    fun resetScores() {
        wordsAdapter?.words?.clear()
        wordsAdapter?.notifyDataSetChanged()

        currentScore.text = getString(R.string.gaming_total_score_text, 0)
    }

    fun showWords(words: List<String>, totalScore: Long) {
        // The adapter gets its own mutable copy, which replaces its old contents.
        wordsAdapter?.words = words.toMutableList()
        wordsAdapter?.notifyDataSetChanged()

        currentScore.text = getString(R.string.gaming_total_score_text, totalScore)
        wordsListView.smoothScrollToPosition(words.size - 1)
    }

    // Timer service communication
    fun startTimerService(timeLeftInMillis: Long) {
        // Calling again while timerRunning is set does nothing, and so does calling while
        // detached. A real start clears pendingTime so tickTimer will not restart the service
        // again.
        if (!timerRunning && activity != null) {
            pendingTime = -1
            timerRunning = true
            // The intent is kept so stopTimerService can stop the same service.
            timerIntent = Intent(activity, TimerService::class.java).apply {
                putExtra(GameConstants.getMillisInFutureKey(), timeLeftInMillis)
                putExtra(GameConstants.getCountdownIntervalKey(), roundDuration)
            }
            activity?.startService(timerIntent)
        }
    }

    fun stopTimer() {
        stopTimerService()
    }

    private fun stopTimerService() {
        // Only stops a service this fragment started. The flag is cleared so a later
        // startTimerService can run.
        if (timerRunning) {
            timerRunning = false
            activity?.stopService(timerIntent)
        }
    }

    fun tickTimer() {
        // Example: after stopTimer with pendingTime 5000, a tick restarts the service with 5000
        // ms. With pendingTime 0 the round ends and the listener gets onFinish. If the service is
        // still running, the positive branch does nothing and pendingTime stays set.
        if (pendingTime != -1L) {
            if (pendingTime > 0) {
                startTimerService(pendingTime)
            } else {
                pendingTime = -1L
                gameTimerListener?.onFinish()
                stopTimerService()
            }
        }
    }

    fun resetTimeLeftView() {
        timeLeftView.text = getString(R.string.stats_decimal_format, 0)
    }

    /**
     * Each function takes the fragment as an argument and reads or writes its private timer state
     * and views.
     */
    companion object {
        
        fun setPendingTime(fragment: TimeWordsFragment, time: Long) {
            fragment.pendingTime = time
        }

        fun setTimeLeftText(fragment: TimeWordsFragment, time: Long) {
            fragment.timeLeftView.text = fragment.getString(R.string.stats_decimal_format, time)
        }

        /**
         * Repeats the non-positive branch of tickTimer: it clears the pending time, notifies
         * onFinish and stops the service.
         */
        fun finishTimer(fragment: TimeWordsFragment) {
            fragment.pendingTime = -1L
            fragment.gameTimerListener?.onFinish()
            fragment.stopTimerService()
        }

        fun notifyTimeTick(fragment: TimeWordsFragment, timeLeftInMillis: Long) {
            fragment.gameTimerListener?.onTick(timeLeftInMillis)
        }
    }
}
