/*
 * Counts down in fixed steps on the main-thread handler; TickRunnable does each step through the
 * shared remainingMillis, running and paused fields.
 */
package app.billing.flow

import android.os.Handler
import android.os.Looper

class CountdownTimer(private var durationMillis: Long, var intervalMillis: Long) {
    var remainingMillis: Long = durationMillis

    var listener: TimerListener? = null
    var handler: Handler? = Handler(Looper.getMainLooper())
    var running: Boolean = false
    var paused: Boolean = false
    private var tick: Runnable? = null

    interface TimerListener {
        fun onStart(millis: Long)
        fun onTick(millis: Long)
        fun onFinish()
    }

    /**
     * Resets the remaining time: with 3000 and 1000, the listener gets onStart(3000), ticks 2000,
     * 1000, 0, then onFinish one interval later.
     */
    fun start() {
        running = true
        paused = false
        remainingMillis = durationMillis
        tick = TickRunnable(this)
        listener?.onStart(remainingMillis)
        handler?.postDelayed(tick!!, intervalMillis)
    }

    /**
     * Removes the pending tick; no onFinish follows.
     */
    fun stop() {
        if (running && tick != null) {
            handler?.removeCallbacks(tick!!)
        }
        running = false
    }
}
