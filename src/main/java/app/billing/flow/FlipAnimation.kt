/*
 * Spins a view once around its Y axis in 500 ms after a delay; DelayedStartListener then restarts
 * it after each end with the same delay, so it repeats.
 */
package app.billing.flow

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class FlipAnimation {
    companion object {
        fun flip(view: View, delayMillis: Long) {
            val animator =
                    ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f).apply {
                        duration = 500
                        interpolator = AccelerateDecelerateInterpolator()
                    }
            // Must run on a thread with a Looper.
            val handler = Handler()
            handler.postDelayed(ObjectAnimatorStarter(animator), delayMillis)
            animator.addListener(DelayedStartListener(delayMillis))
        }
    }
}
