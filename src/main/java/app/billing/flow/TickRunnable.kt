/*
 * Performs one CountdownTimer step, subtracting the interval and reposting itself, until remaining
 * time reaches zero.
 */
package app.billing.flow

class TickRunnable(private val timer: CountdownTimer) : Runnable {
    override fun run() {
        // While paused or not running, keep polling without counting down.
        if (timer.paused) {
            timer.handler?.postDelayed(this, timer.intervalMillis)
            return
        }
        if (timer.running) {
            // Checked before subtracting, so onFinish comes one interval after onTick(0), and
            // after it no tick is reposted.
            if (timer.remainingMillis <= 0) {
                timer.listener?.onFinish()
            } else {
                timer.remainingMillis -= timer.intervalMillis
                timer.listener?.onTick(timer.remainingMillis)
                timer.handler?.postDelayed(this, timer.intervalMillis)
            }
        } else {
            timer.handler?.postDelayed(this, timer.intervalMillis)
        }
    }
}
