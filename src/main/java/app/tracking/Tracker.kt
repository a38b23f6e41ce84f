package app.tracking

import android.os.Bundle

/**
 * Logs analytics events; params is optional.
 */
interface Tracker {
    fun trackEvent(eventId: String, params: Bundle? = null)
}
