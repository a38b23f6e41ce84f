/*
 * Renders the rows of one ranking list below its header, with one inflated row per remaining
 * entry. The constructor removes the first entry of the list it is given, in place, so callers
 * must pass a list they can give up. Each bind makes the row bold when its username equals the
 * given username, then fills in the rank, name and score through formatted string resources.
 */
package com.ixsaro.words.view.statistics.multiplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ixsaro.words.R

import app.statistics.StatisticItem
import app.billing.flow.setBoldFont
import app.billing.flow.setNormalFont

class StatisticsListAdapter(var context: android.content.Context,
                            var username: String,
                            var statisticItems: ArrayList<StatisticItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Runs once, so the shift happens only at construction; an empty list is left as it is and
     * yields zero rows.
     */
    init {
        // The first entry belongs to the current user and is shown in the header instead
        if (statisticItems.size > 0) statisticItems.removeAt(0)
    }

    override fun getItemCount() = statisticItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).
            inflate(R.layout.item_result_name_score, parent, false)
        return GameResultItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resultHolder = holder as GameResultItemHolder
        val item = statisticItems[position]
        // Views are bound on every bind call rather than when the holder is created, so the
        // holder's fields are set before the lines below use them.
        ButterKnife.bind(resultHolder, resultHolder.itemView)
        // The font is set in both branches because holders are recycled and would otherwise keep
        // the bold text of an earlier row.
        if (item.username == username)
            setBoldFont(resultHolder.usernameView, resultHolder.score, resultHolder.place)
        else
            setNormalFont(resultHolder.usernameView, resultHolder.score, resultHolder.place)
        resultHolder.place.isSelected = true
        resultHolder.userPremiumIcon.visibility = if (item.isUserPremium) View.VISIBLE else View.INVISIBLE
        resultHolder.place.text = String.format(context.getString(R.string.users_place_text), item.rank)
        resultHolder.usernameView.text = item.username
        resultHolder.score.text = String.format(context.getString(R.string.word_score_text), item.score)
    }

    inner class GameResultItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.place)
        lateinit var place: TextView
        @BindView(R.id.score)
        lateinit var score: TextView
        @BindView(R.id.user_premium_icon)
        lateinit var userPremiumIcon: ImageView
        @BindView(R.id.username)
        lateinit var usernameView: TextView
    }

}
