/*
 * Sends an "ad_click" tracking event when an ad is clicked, but only if the activity has
 * analytics.
 */
package app.gaming.remote.presenter

import com.google.android.gms.ads.AdListener
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity

class RemoteAdListener(val activity: RemoteGamingActivity): AdListener() {

    override fun onAdClicked() {
        activity.analytics?.let {
            it.trackEvent("ad_click")
        }
    }

}
