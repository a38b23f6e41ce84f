/*
 * Runnable that starts the given object animator when run, for delayed posting.
 */
package app.billing.flow

import android.animation.ObjectAnimator

class ObjectAnimatorStarter(private val animator: ObjectAnimator) : Runnable {
    override fun run() {
        animator.start()
    }
}
