// Stand-in for Google Mobile Ads 19 (play-services-ads), which cannot run here: only the members the app calls.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
