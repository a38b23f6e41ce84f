package app.profile.actions

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.ixsaro.words.R
import com.ixsaro.words.view.profile.ProfileActivity

internal class RewardAdCallback(val activity: ProfileActivity) : RewardedAdCallback() {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        activity.presenter?.let {
            rewardItem.v()
            it.buySku("fr_bns")
        }
    }

    override fun onRewardedAdClosed() {
        ProfileActivity.loadRewardedAdFor(activity)
    }

    override fun onRewardedAdFailedToShow(errorCode: Int) {
        ProfileActivity.loadRewardedAdFor(activity)
        activity.showMessage(activity.getString(R.string.gaming_local_ad_init_error))
    }
}
