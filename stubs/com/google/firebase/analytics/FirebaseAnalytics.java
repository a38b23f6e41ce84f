// Stand-in for Firebase Analytics (firebase-analytics), which cannot run here: only the members the app calls.
// Logged events are kept in memory, in order, and sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    /** For tests: the names of the events logged so far (a live list; clear it to start over). */
    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
