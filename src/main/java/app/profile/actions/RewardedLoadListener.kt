/*
 * Keeps the free-hint button usable only while a rewarded ad is ready. A successful load enables
 * the button and wires its click to show the ad; a failed load disables it.
 */
package app.profile.actions

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixsaro.words.view.profile.ProfileActivity

internal class RewardedLoadListener(val activity: ProfileActivity) : RewardedAdLoadCallback() {
    override fun onRewardedAdFailedToLoad(errorCode: Int) {
        activity.btnGetFreeHint.isEnabled = false
    }

    override fun onRewardedAdLoaded() {
        activity.btnGetFreeHint.isEnabled = true
        activity.btnGetFreeHint.setOnClickListener(RewardClickListener(this))
    }
}
