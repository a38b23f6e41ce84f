// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
package com.mopub.common;

import java.util.Collections;
import java.util.Set;

public class DefaultAdapterClasses {
    public static Set<String> getClassNamesSet() {
        return Collections.singleton("com.mopub.mobileads.GooglePlayServicesAdapterConfiguration");
    }
}
