package app.ads

import android.content.Context
import d.e.b.a.a.b_2
import d.e.b.a.a.d_2
import d.e.b.a.a.e_2
import d.e.b.a.a.f_2

object AdFactory {

    /**
     * Returns the banner with its ad request already issued.
     */
    fun createBannerAd(context: Context?, adUnitId: String, adSize: e_2, adListener: b_2): f_2 {
        val bannerAd = f_2(context)
        bannerAd.setAdUnitId(adUnitId)
        bannerAd.setAdSize(adSize)
        // A fresh request is built for every ad; none is shared between calls.
        val adRequest = d_2.a_2().a()
        bannerAd.a(adRequest)
        bannerAd.setAdListener(adListener)
        return bannerAd
    }

    fun createRewardedAd(context: Context?, adId: String, rewardedAdLoadCallback: d.e.b.a.a.i.d_2): d.e.b.a.a.i.b_2 {
        val rewardedAd = d.e.b.a.a.i.b_2(context, adId)
        val adRequest = d_2.a_2().a()
        // The load callback goes in with the request, so load results reach it directly.
        rewardedAd.a.a(adRequest.a, rewardedAdLoadCallback)
        return rewardedAd
    }

}
