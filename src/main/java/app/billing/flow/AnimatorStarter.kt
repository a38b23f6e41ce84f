/*
 * Runnable that starts the given animator when run, for posting later.
 */
package app.billing.flow

import android.animation.Animator

class AnimatorStarter(private val animator: Animator) : Runnable {
    override fun run() {
        animator.start()
    }
}
