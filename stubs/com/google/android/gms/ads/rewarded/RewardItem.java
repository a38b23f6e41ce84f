// Stand-in for Google Mobile Ads 19 (play-services-ads), which cannot run here: only the members the app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
