/*
 * Binds four views of one result row into the holder's fields as soon as it is constructed,
 * looking each one up by id inside the given row view.
 */
package com.ixsaro.words.view.statistics.multiplayer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding".
class `StatisticsListAdapter$GameResultItemHolder_ViewBinding`(
    holder: StatisticsListAdapter.GameResultItemHolder,
    view: View
) : Unbinder {

    init {
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error.
        holder.place = Utils.findRequiredViewAsType(view, R.id.place, "field 'place'", TextView::class.java)
        holder.score = Utils.findRequiredViewAsType(view, R.id.score, "field 'score'", TextView::class.java)
        holder.userPremiumIcon = Utils.findRequiredViewAsType(view, R.id.user_premium_icon, "field 'userPremiumIcon'", ImageView::class.java)
        holder.usernameView = Utils.findRequiredViewAsType(view, R.id.username, "field 'usernameView'", TextView::class.java)
    }

    override fun unbind() {
    }
}
