// Stand-in for Google Mobile Ads 19 (play-services-ads), which cannot run here: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public class MobileAds {

    /** Reports one ready adapter (the stand-in itself) to the listener on the main thread. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) return;
        final AdapterStatus status = new AdapterStatus() {
            @Override public State getInitializationState() { return State.READY; }
            @Override public String getDescription() { return "stand-in"; }
            @Override public int getLatency() { return 0; }
        };
        final Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(), status);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> map));
    }
}
