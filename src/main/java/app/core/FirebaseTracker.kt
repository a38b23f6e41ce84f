/*
 * Gets the Firebase Analytics instance once, at construction, and reuses it for every call,
 * passing the event name and optional Bundle on unchanged.
 */
package app.core

import android.content.Context
import android.os.Bundle
import app.tracking.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands every tracked event to Firebase Analytics.
 */
class FirebaseTracker(context: Context) : Tracker {

    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackEvent(eventId: String, params: Bundle?) {
        analytics.logEvent(eventId, params)
    }
}
