package app.billing.flow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler

// Restarts the finished animation after the delay, so it keeps repeating.
class DelayedStartListener(private val delayMillis: Long) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Handler() binds to the looper of the thread that ended the animation.
        val handler = Handler()
        handler.postDelayed(AnimatorStarter(animation), delayMillis)
    }
}
