/*
 * Turns timer broadcasts into updates on one time-words fragment. Each intent first stores its
 * time left, then either ends the timer or reports the tick and shows the whole periods left.
 */
package app.gaming.header.timewords

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.billing.flow.getPeriod
import app.model.GameConstants
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment

class TimerReceiver(private val fragment: TimeWordsFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val timeEnded = intent.getBooleanExtra(GameConstants.getTimeEndedKey(), false)
        // Absent extras read as not ended and zero time left.
        val left: Long = intent.getLongExtra(GameConstants.getTimeKey(), 0)
        TimeWordsFragment.setPendingTime(fragment, left)
        if (timeEnded) {
            TimeWordsFragment.finishTimer(fragment)
        } else {
            TimeWordsFragment.notifyTimeTick(fragment, left)
            val leftSecs = left / getPeriod()
            TimeWordsFragment.setTimeLeftText(fragment, leftSecs)
        }
    }

}
