// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
