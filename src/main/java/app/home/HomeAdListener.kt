/*
 * Reports each home-screen ad click as an "ad_click" event, if analytics is set.
 */
package app.home

import com.google.android.gms.ads.AdListener
import com.ixsaro.words.view.home.HomeActivity

class HomeAdListener(private val activity: HomeActivity) : AdListener() {

    override fun onAdClicked() {
        activity.analytics?.trackEvent("ad_click")
    }

}
