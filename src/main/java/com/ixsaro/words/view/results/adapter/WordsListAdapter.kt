/*
 * Lists words longest first, showing either all words found in a game or only the current user's,
 * and highlights the user's own words in the full list. The constructor sorts both lists in place
 * once. showUserWords then picks which list getItemCount and onBindViewHolder read and how each
 * row is colored. After the flag changes, notifyDataSetChanged must be called.
 */
package com.ixsaro.words.view.results.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.setBoldFont
import app.billing.flow.setNormalFont
import butterknife.ButterKnife
import com.ixsaro.clientsdk.model.GameResult
import com.ixsaro.words.R
import java.util.Collections

class WordsListAdapter(private val context: Context,
                       private val username: String,
                       private val words: MutableList<String>,
                       gameResults: List<GameResult>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showUserWords: Boolean = false
    /**
     * Stays an empty list when no result has the user's name, so the user-only view shows no rows.
     */
    var userWords: MutableList<String> = mutableListOf()
    init {
        // Sorts the caller's list in place. The sort is stable, so words of equal length keep
        // their input order; for example, at, cat, tiger becomes tiger, cat, at.
        Collections.sort(words, LengthComparator())

        val userResults = mutableListOf<GameResult>()
        for(r in gameResults) {
            if(r.username == username) {
                userResults.add(r)
            }
        }
        // Each match overwrites the previous one, so with several results for the same name the
        // last one's words are used. The list is the result's own, so the sort below also reorders
        // it inside that GameResult.
        for(r in userResults) {
            userWords = r.userWords
        }
        Collections.sort(userWords, LengthComparator())
    }

    override fun getItemCount(): Int {
        return if(showUserWords) {
            userWords.size
        } else {
            words.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as WordItemHolder
        if(showUserWords) {
            holder.bind(userWords[position])
        } else {
            holder.bind(words[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_result_word, parent, false)
        return WordItemHolder(view)
    }

    inner class WordItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var wordView: TextView
        lateinit var wordLengthView: TextView

        /**
         * Both branches set color and font explicitly because a recycled holder keeps whatever
         * style its previous word had.
         */
        fun bind(word: String) {
            ButterKnife.bind(this, itemView)

            val lengthColor = context.getColor(R.color.colorPrimaryDark)
            val regularColor = context.getColor(R.color.colorPrimary)

            if(!showUserWords) {
                // Runs a linear search of the user's list on every bind, matching by exact string
                // equality.
                if(userWords.contains(word)) {
                    wordView.setTextColor(lengthColor)
                    wordLengthView.setTextColor(lengthColor)
                    setBoldFont(wordView, wordLengthView)
                } else {
                    wordView.setTextColor(regularColor)
                    wordLengthView.setTextColor(regularColor)
                    setNormalFont(wordView, wordLengthView)
                }
            } else {
                wordView.setTextColor(lengthColor)
                wordLengthView.setTextColor(lengthColor)
                setBoldFont(wordView, wordLengthView)
            }

            wordView.text = word
            wordLengthView.text = context.getString(R.string.word_length_text, word.length)
        }
    }

    /**
     * Orders by length descending; words of the same length compare equal.
     */
    class LengthComparator : Comparator<String> {
        override fun compare(word: String, otherWord: String): Int {
            return when {
                word.length > otherWord.length -> -1
                word.length < otherWord.length -> 1
                else -> 0
            }
        }
    }
}
