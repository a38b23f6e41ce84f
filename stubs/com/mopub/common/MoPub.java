// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
// initializeSdk marks the SDK initialized and tells the listener so on the main thread.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private static volatile boolean sdkInitialized;

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener sdkInitializationListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sdkInitialized = true;
            if (sdkInitializationListener != null) sdkInitializationListener.onInitializationFinished();
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
