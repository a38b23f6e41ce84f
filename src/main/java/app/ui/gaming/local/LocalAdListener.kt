/*
 * Handles a shown rewarded ad: rewards become hints, while closing the ad or failing to show it
 * preloads another ad and restarts the header timer.
 */
package app.ui.gaming.local

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.ixsaro.words.R
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity

class LocalAdListener(private val activity: LocalGamingActivity): RewardedAdCallback() {
    override fun onRewardedAdClosed() {
        // Preload another ad.
        activity.loadAd()
        activity.headerAdapter?.startTimer()
    }

    override fun onRewardedAdFailedToShow(errorCode: Int) {
        //ad has failed to appear properly. Reload and inform user.
        activity.loadAd()
        activity.headerAdapter?.startTimer()
        // Only the failure path tells the user, with a localized toast.
        activity.showToast(activity.getString(R.string.gaming_local_ad_init_error))
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // The reward amount is added as hints; addHints saves the new count and shows the hint
        // view when the count rises from zero.
        activity.presenter?.addHints(rewardItem.amount)
    }
}
