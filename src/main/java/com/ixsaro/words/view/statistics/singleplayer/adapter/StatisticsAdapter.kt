/*
 * Turns each `GameStatistics` into one row of the `item_single_player_stats` layout. Each row's
 * `TextView` fields are filled by `ButterKnife.bind` through the matching `_ViewBinding` class at
 * bind time. Counts go through the `stats_decimal_format` string, an empty longest word shows the
 * `stats_no_value` text, and play time is formatted by `formatDuration`.
 */
package com.ixsaro.words.view.statistics.singleplayer.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.ixsaro.words.R
import app.storage.GameStatistics
import app.billing.flow.formatDuration

class StatisticsAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the count is 0. The owner replaces the whole list and must call
     * `notifyDataSetChanged` afterwards.
     */
    var statistics: List<GameStatistics> = mutableListOf()

    override fun getItemCount() = statistics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever creates `StatisticViewHolder`; any
        // other holder type would throw `ClassCastException`.
        val viewHolder = holder as StatisticViewHolder
        val statistic = statistics[position]

        // The holder's fields are filled here, on every bind, so this must run before any of them
        // is read below.
        ButterKnife.bind(viewHolder, viewHolder.view)

        with(holder) {
            // roomName is a string resource id. Zero is not a valid id, so the country text is
            // cleared.
            if (statistic.roomName != 0) {
                country.setText(statistic.roomName)
            } else {
                country.text = ""
            }
            // Score, games played and hints used all use the same format string resource.
            score.setText(context.getString(R.string.stats_decimal_format,
                    statistic.score))
            gamesPlayed.setText(context.getString(R.string.stats_decimal_format,
                    statistic.gamesPlayed))
            hintsUsed.setText(context.getString(R.string.stats_decimal_format,
                    statistic.hintsUsed))
            // An empty word shows the no-value placeholder instead of a blank cell.
            longestWord.setText(if (statistic.longestWord.isEmpty())
                context.getString(R.string.stats_no_value) else statistic.longestWord)
            timePlayed.setText(formatDuration(context, statistic.timePlayed))
            // OR-ing the same flag again on a recycled row leaves it unchanged, so rebinding does
            // not stack effects.
            country.paintFlags = country.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // `attachToRoot` is `false` because `RecyclerView` attaches the row view itself.
        val view = inflater.inflate(R.layout.item_single_player_stats, parent, false)
        return StatisticViewHolder(view)
    }

    /**
     * The six `lateinit` views are set only by the binding class; touching one before
     * `ButterKnife.bind` runs throws.
     */
    inner class StatisticViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        lateinit var country: TextView

        lateinit var score: TextView

        lateinit var gamesPlayed: TextView

        lateinit var hintsUsed: TextView

        lateinit var longestWord: TextView

        lateinit var timePlayed: TextView
    }
}
