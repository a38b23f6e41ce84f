/*
 * Tracks an ad_click event on each ad click, if the activity has analytics.
 */
package app.rooms

import com.google.android.gms.ads.AdListener
import com.ixsaro.words.view.rooms.RoomsActivity

class AdClickListener(private val activity: RoomsActivity) : AdListener() {

    override fun onAdClicked() {
        activity.analytics?.trackEvent("ad_click")
    }

}
