// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
package com.mopub.common;

public final class Preconditions {
    public static void checkNotNull(Object object) {
        if (object == null) throw new NullPointerException("Object can not be null.");
    }
}
