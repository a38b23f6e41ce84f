/*
 * Builds Google Mobile Ads objects and starts their first load before returning them, so callers
 * get a banner or rewarded ad whose request is already under way. Whether the load worked is
 * reported only through the listener or callback the caller passes in.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object AdFactory {

    fun createBannerAd(context: Context?, adUnitId: String, adSize: AdSize, adListener: AdListener): AdView {
        val bannerAd = AdView(context)
        bannerAd.setAdUnitId(adUnitId)
        bannerAd.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        bannerAd.loadAd(adRequest)
        bannerAd.setAdListener(adListener)
        return bannerAd
    }

    fun createRewardedAd(context: Context?, adId: String, rewardedAdLoadCallback: RewardedAdLoadCallback): RewardedAd {
        // The returned rewarded ad is not ready to show until the passed callback reports a
        // completed load.
        val rewardedAd = RewardedAd(context, adId)
        val adRequest = AdRequest.Builder().build()
        rewardedAd.loadAd(adRequest, rewardedAdLoadCallback)
        return rewardedAd
    }

}
