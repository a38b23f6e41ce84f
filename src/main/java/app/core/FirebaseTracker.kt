package app.core

import android.content.Context
import app.tracking.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Tracker declares no members, so this class only holds the analytics instance.
 */
class FirebaseTracker(context: Context) : Tracker {

    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
