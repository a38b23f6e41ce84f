/*
 * Binds CurrentWordsItemHolder's word and wordScore to the TextViews word_tv and word_score_tv in
 * the row view. It fails if either view is missing or is not a TextView, and ButterKnife.bind in
 * WordsListAdapter runs it.
 */
package com.ixsaro.words.view.gaming.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R

class `WordsListAdapter$CurrentWordsItemHolder_ViewBinding`(holder: WordsListAdapter.CurrentWordsItemHolder,
        view: View) : Unbinder {
    init {
        holder.word = Utils.findRequiredViewAsType(view, R.id.word_tv, "field 'word'", TextView::class.java)
        holder.wordScore = Utils.findRequiredViewAsType(view, R.id.word_score_tv, "field 'wordScore'", TextView::class.java)
    }

    override fun unbind() {}
}
