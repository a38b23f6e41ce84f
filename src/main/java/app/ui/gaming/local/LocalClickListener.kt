/*
 * Any click on the attached view starts showing a rewarded ad through the activity.
 */
package app.ui.gaming.local

import android.view.View
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity

class LocalClickListener(private val activity: LocalGamingActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showRewardedAd()
    }
}
