/*
 * Fills a word row holder's two TextView fields from the item view each time ButterKnife.bind runs
 * in WordItemHolder.bind.
 */
package com.ixsaro.words.view.results.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding".
class `WordsListAdapter$WordItemHolder_ViewBinding`(
    holder: WordsListAdapter.WordItemHolder,
    view: View
) : Unbinder {

    init {
        // A missing id or a wrong view type throws at bind time rather than leaving a field unset.
        holder.wordView = Utils.findRequiredViewAsType(view, R.id.word_view, "field 'wordView'", TextView::class.java)
        holder.wordLengthView = Utils.findRequiredViewAsType(view, R.id.word_length_view, "field 'wordLengthView'", TextView::class.java)
    }

    /**
     * There is nothing to release, so the fields keep their views.
     */
    override fun unbind() {
    }
}
