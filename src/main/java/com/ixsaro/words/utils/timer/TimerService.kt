/*
 * Runs a CountdownTimer inside a started service and relays its callbacks as local broadcasts on
 * GameConstants.TIMER_UPDATES_ACTION. The start and each tick send the remaining milliseconds
 * under TIME_KEY, and the end sends TIME_ENDED_KEY set to true. Each start command replaces any
 * running countdown with one built from the intent's MILLIS_IN_FUTURE_KEY and
 * COUNTDOWN_INTERVAL_KEY extras. Destroying the service stops the countdown. Receivers must
 * register through LocalBroadcastManager in the same process.
 */
package com.ixsaro.words.utils.timer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.model.GameConstants
import app.billing.flow.CountdownTimer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TimerService : Service(), CountdownTimer.TimerListener {

    /**
     * Binding returns null, so clients drive the service only through start intents and get
     * updates only by broadcast.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * Stays null until the first start command that arrives with a non-null intent.
     */
    private var timer: CountdownTimer? = null

    override fun onDestroy() {
        // Stops the countdown so that no further callbacks broadcast after the service is gone.
        timer?.stop()
        super.onDestroy()
    }

    /**
     * The end broadcast carries no TIME_KEY, so receivers detect it by TIME_ENDED_KEY alone.
     */
    override fun onFinish() {
        val intent = Intent(GameConstants.TIMER_UPDATES_ACTION)
        intent.putExtra(GameConstants.TIME_ENDED_KEY, true)
        LocalBroadcastManager.getInstance(this).also { localBroadcastManager ->
            localBroadcastManager.sendBroadcast(intent)
        }

    }

    override fun onStart(millisUntilFinished: Long) {
        val intent = Intent(GameConstants.TIMER_UPDATES_ACTION)
        intent.putExtra(GameConstants.TIME_KEY, millisUntilFinished)
        LocalBroadcastManager.getInstance(this).also { localBroadcastManager ->
            localBroadcastManager.sendBroadcast(intent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // Both extras default to 0 when absent, so a bare intent builds CountdownTimer(0, 0).
            val millis = intent.getLongExtra(GameConstants.MILLIS_IN_FUTURE_KEY, 0)
            val intervals = intent.getLongExtra(GameConstants.COUNTDOWN_INTERVAL_KEY, 0)
            // A countdown still running from an earlier start is stopped before the new one.
            timer?.stop()
            timer = CountdownTimer(millis, intervals)
            // The listener is attached before start() so that any callback fired from start
            // reaches this service.
            timer?.listener = this
            timer?.start()
        }
        // The base implementation returns the default start mode; if the system restarts the
        // service with a null intent, the branch above is skipped and no timer is created.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTick(millisUntilFinished: Long) {

        val intent = Intent(GameConstants.TIMER_UPDATES_ACTION)
        intent.putExtra(GameConstants.TIME_KEY, millisUntilFinished)
        LocalBroadcastManager.getInstance(this).also { localBroadcastManager ->
            localBroadcastManager.sendBroadcast(intent)
        }
    }
}
