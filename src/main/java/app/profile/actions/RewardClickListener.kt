/*
 * Click handler installed by RewardedLoadListener once an ad has loaded; it shows that ad through
 * the listener's activity.
 */
package app.profile.actions

import android.view.View
import com.ixsaro.words.view.profile.ProfileActivity

internal class RewardClickListener(private val adListener: RewardedLoadListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        adListener.activity.showRewardedAd()
    }
}
