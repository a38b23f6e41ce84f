/*
 * Reports each click on the user-details ad as an "ad_click" event, but only when the fragment has
 * analytics.
 */
package app.gaming.header.words

import com.google.android.gms.ads.AdListener
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment

class UserDetailsAdListener(private val fragment: UserDetailsFragment) : AdListener() {

    override fun onAdClicked() {
        fragment.analytics?.trackEvent("ad_click")
    }

}
