/*
 * Lists game results as a leaderboard, highest score first, and can collapse to a single row
 * holding the current user's entry. The constructor sorts the given list in place and finds the
 * user's result and 1-based place once. getItemCount, onBindViewHolder and the holder's bind all
 * read showOnlyUserResult together with those two values. To switch the list, the flag must be
 * changed and notifyDataSetChanged called.
 */
package com.ixsaro.words.view.results.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.setBoldFont
import app.billing.flow.setNormalFont
import butterknife.ButterKnife
import com.ixsaro.clientsdk.model.GameResult
import com.ixsaro.words.R
import java.util.Collections

class UsersScoresListAdapter(
    private val context: Context,
    private val username: String?,
    private val gameResults: List<GameResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Has an effect only when userResult is non-null; otherwise the full list keeps showing.
     */
    var showOnlyUserResult: Boolean = false
    var userResult: GameResult? = null
    /**
     * Zero means no result matched username.
     */
    var userPlace: Int = 0

    init {
        // Collections.sort mutates the caller's list and is stable, so equal scores keep their
        // input order and get consecutive places.
        Collections.sort(gameResults, ScoreComparator())

        for(pos in gameResults.indices) {
            val currentResult = gameResults[pos]
            // There is no break, so if a name appears twice, the later entry wins; after the sort
            // it has a lower or equal score.
            if (currentResult.username == username) {
                userResult = currentResult
                userPlace = pos + 1
            }
        }
    }

    override fun getItemCount(): Int {
        return if(showOnlyUserResult && userResult != null) {
            1
        } else {
            gameResults.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as GameResultItemHolder
        // In single-row mode position is always 0, so the user's stored result is bound instead of
        // gameResults[0].
        if(showOnlyUserResult && userResult != null && userPlace != 0) {
            userResult?.let {
                holder.bind(it, position)
            }
        } else {
            holder.bind(gameResults[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_result_name_score, parent, false)
        return GameResultItemHolder(view)
    }

    inner class GameResultItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var place: TextView
        lateinit var usernameView: TextView
        lateinit var score: TextView
        lateinit var userPremiumIcon: ImageView

        fun bind(gameResult: GameResult?, position: Int) {
            // Rebinds the row's views on every bind call, including for recycled holders.
            ButterKnife.bind(this, itemView)
            if (gameResult == null) return

            // The user's own row is bold. Other rows are reset to normal because a recycled holder
            // may still carry bold from an earlier bind.
            if(gameResult.username == username) {
                setBoldFont(usernameView, score, place)
            } else {
                setNormalFont(usernameView, score, place)
            }

            place.text = context.getString(R.string.users_place_text,
                if (showOnlyUserResult && userResult != null) {
                    // In single-row mode position is 0, so the stored place is shown instead; for
                    // example, a user ranked fourth shows 4, not 1.
                    userPlace
                } else {
                    position + 1
                })
            userPremiumIcon.visibility = if (gameResult.isPremium) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            usernameView.text = gameResult.username
            score.text = context.getString(R.string.word_score_text, gameResult.score)
        }
    }

    /**
     * Orders by score descending: a higher score compares as smaller, so it sorts first.
     */
    private class ScoreComparator : Comparator<GameResult> {
        override fun compare(gameResult: GameResult, otherGameResult: GameResult): Int {
            return when {
                gameResult.score > otherGameResult.score -> -1
                gameResult.score < otherGameResult.score -> 1
                else -> 0
            }
        }
    }
}
