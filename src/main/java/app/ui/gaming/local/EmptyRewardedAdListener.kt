/*
 * Rewarded-ad load callback that ignores both success and failure of the load.
 */
package app.ui.gaming.local

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class EmptyRewardedAdListener: RewardedAdLoadCallback() {

    override fun onRewardedAdFailedToLoad(errorCode: Int) {}
    override fun onRewardedAdLoaded() {}
}
