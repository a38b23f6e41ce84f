// Stand-in for Google Mobile Ads 19 (play-services-ads), which cannot run here: only the members the app calls.
// A load always succeeds; show() opens nothing on screen but runs the callbacks in order (opened, one reward of
// REWARD_AMOUNT "hints", closed) on the main thread. An ad is shown once; load a new one after it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static final int REWARD_AMOUNT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest, final RewardedAdLoadCallback callback) {
        handler.post(() -> {
            loaded = true;
            if (callback != null) callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            handler.post(() -> callback.onRewardedAdFailedToShow(2));  // not ready
            return;
        }
        loaded = false;
        final RewardItem reward = new RewardItem() {
            @Override public String getType() { return "hints"; }
            @Override public int getAmount() { return REWARD_AMOUNT; }
        };
        handler.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(reward);
            callback.onRewardedAdClosed();
        });
    }
}
