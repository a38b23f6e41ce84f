/*
 * Fills a `StatisticViewHolder`'s six `TextView` fields by id from the row view. Its name matches
 * the nested holder's JVM name plus `_ViewBinding`, which is the class `ButterKnife.bind` looks
 * up. `findRequiredViewAsType` throws if an id is absent or not a `TextView`, and the quoted field
 * name appears in that error.
 */
package com.ixsaro.words.view.statistics.singleplayer.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R

class `StatisticsAdapter$StatisticViewHolder_ViewBinding`(holder: StatisticsAdapter.StatisticViewHolder, view: View): Unbinder {

    init {
        holder.country = Utils.findRequiredViewAsType(view,
                R.id.country, "field 'country'", TextView::class.java)
        holder.score = Utils.findRequiredViewAsType(view,
                R.id.score, "field 'score'", TextView::class.java)
        holder.gamesPlayed = Utils.findRequiredViewAsType(view,
                R.id.games_played, "field 'gamesPlayed'", TextView::class.java)
        holder.hintsUsed = Utils.findRequiredViewAsType(view,
                R.id.hints_used, "field 'hintsUsed'", TextView::class.java)
        holder.longestWord = Utils.findRequiredViewAsType(view,
                R.id.longest_word, "field 'longestWord'", TextView::class.java)
        holder.timePlayed = Utils.findRequiredViewAsType(view,
                R.id.time_played, "field 'timePlayed'", TextView::class.java)
    }

    /**
     * Nothing is cleared, so the holder keeps its view references after unbinding.
     */
    override fun unbind() {

    }
}
