// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
// Log lines go to android.util.Log under the tag "MoPub" when the level allows them.
package com.mopub.common.logging;

import android.util.Log;
import java.util.Arrays;

public class MoPubLog {
    public enum LogLevel { DEBUG, INFO, NONE }

    public enum SdkLogEvent { INIT_FAILED }

    private static LogLevel logLevel = LogLevel.NONE;

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void log(SdkLogEvent event, Object... args) {
        if (logLevel != LogLevel.NONE) Log.i("MoPub", event + " " + Arrays.toString(args));
    }
}
