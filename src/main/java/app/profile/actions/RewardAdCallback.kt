/*
 * Rewarded ad callback. An earned reward buys the fr_bns option through the presenter, which is
 * skipped if the activity has no presenter. Closing the ad, or failing to show it, loads the next
 * ad, and a failure also shows an error toast.
 */
package app.profile.actions

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.ixsaro.words.R
import com.ixsaro.words.view.profile.ProfileActivity

internal class RewardAdCallback(val activity: ProfileActivity) : RewardedAdCallback() {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        activity.presenter?.let {
            it.buySku("fr_bns")
        }
    }

    override fun onRewardedAdClosed() {
        activity.loadRewardedAd()
    }

    override fun onRewardedAdFailedToShow(errorCode: Int) {
        activity.loadRewardedAd()
        activity.showToast(activity.getString(R.string.gaming_local_ad_init_error))
    }
}
