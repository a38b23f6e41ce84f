/*
 * Lists words with their scores in a RecyclerView. Rows are inflated from item_current_word. On
 * each bind the holder's two TextViews are bound through ButterKnife and cleared, then filled only
 * for a non-blank word: the word itself and its wordScore formatted with stats_decimal_format.
 * Clearing first keeps a recycled row from showing the previous word.
 */
package com.ixsaro.words.view.gaming.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.ixsaro.words.R
import app.billing.flow.wordScore

class WordsListAdapter
    (private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Entries may be null; those rows show no text.
    var words: MutableList<String?> = ArrayList()
    // Null entries still count as rows.
    override fun getItemCount(): Int {
        return words.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CurrentWordsItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_current_word, parent, false))
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as CurrentWordsItemHolder
        val word = words[position]
        // Binding runs on every bind rather than in the holder, so word and wordScore are set
        // before they are used below.
        ButterKnife.bind(holder, holder.view)
        holder.word.text = null
        holder.wordScore.text = null
        if (word != null) {
            // Skip leading and trailing whitespace to see whether the word is blank
            var startIndex = 0
            var endIndex = word.length - 1
            var startFound = false
            var endFound = false
            // Treats any character at or below space as whitespace. For example, "  ab " ends with
            // startIndex 2 and endIndex 3, giving "ab". An all-space word ends with startIndex
            // past endIndex, which gives an empty subsequence.
            while (startIndex <= endIndex && !endFound) {
                val index = if (!startFound) startIndex else endIndex
                if (word[index] <= ' ') {
                    if (!startFound) {
                        startIndex++
                        continue
                    }
                    if (!endFound) {
                        endIndex--
                        continue
                    }
                }
                if (startFound) {
                    endFound = true
                } else {
                    startFound = true
                }
            }
            // Blank words leave both views empty.
            if (word.subSequence(startIndex, endIndex + 1).toString().isNotEmpty()) {
                // Shows the untrimmed word, since trimming only decides whether it is blank.
                holder.word.text = word
                // Throws if context is null. The word score is formatted with the
                // stats_decimal_format string.
                val score = String.format(context?.getString(R.string.stats_decimal_format)!!, word.wordScore())
                holder.wordScore.text = score
            }
        }
    }

    inner class CurrentWordsItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lateinit fields must be bound before they are read.
         */
        lateinit var word: TextView

        lateinit var wordScore: TextView
    }
}
