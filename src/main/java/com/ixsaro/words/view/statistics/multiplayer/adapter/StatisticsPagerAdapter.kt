/*
 * Serves a pager with three pages of rankings, for daily, weekly and total scores, all taken from
 * one statistics entity. Each page inflates a list layout. The list's first entry goes into a
 * highlighted header, and the remaining entries go to a StatisticsListAdapter. The view bindings
 * are fields of this adapter and are rebound to whichever page was instantiated last, so header
 * code has to run after the bind inside instantiateItem.
 */
package com.ixsaro.words.view.statistics.multiplayer.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewpager.widget.PagerAdapter

import butterknife.BindView
import butterknife.ButterKnife

import com.ixsaro.words.R

import app.statistics.StatisticItem
import app.statistics.StatisticsEntity
import app.billing.flow.setBoldFont
import app.ui.widget.GridSpacingDecoration

class StatisticsPagerAdapter(var context: Context,
                             var username: String,
                             var statisticsEntity: StatisticsEntity) : PagerAdapter() {

    @BindView(R.id.scores_list)
    lateinit var scoresList: RecyclerView

    @BindView(R.id.place)
    lateinit var userPlace: TextView
    @BindView(R.id.user_place_layout)
    lateinit var userPlaceView: View
    @BindView(R.id.user_premium_icon)
    lateinit var premiumIcon: ImageView
    @BindView(R.id.username)
    lateinit var userUsername: TextView
    @BindView(R.id.score)
    lateinit var userScore: TextView

    /**
     * instantiateItem returns the page view itself as its key, so a page matches its key only when
     * the two are the same view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
    /**
     * This count must agree with the three branches in getPageTitle and instantiateItem.
     */
    override fun getCount() = 3

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.statistics_tab_title_daily)
            1 -> context.getString(R.string.statistics_tab_title_weekly)
            2 -> context.getString(R.string.statistics_tab_title_total)
            else -> ""
        }
    }

    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val view = View.inflate(group.context, R.layout.view_statistics_list, null)
        group.addView(view, 0)
        // Rebinds the fields above to this page's views, so any later use of them, such as
        // bindUserHeader, reaches the most recently instantiated page.
        ButterKnife.bind(this, view)
        val margin = context.resources.getDimensionPixelSize(R.dimen.rooms_list_margin_between_items)
        scoresList.addItemDecoration(GridSpacingDecoration(1, margin, margin, true))
        scoresList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The header row reuses the list row's views but is styled in bold white text on the
        // primary dark colour to set it apart from the rows.
        setBoldFont(userPlace, userUsername, userScore)
        userPlaceView.setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
        userPlace.setTextColor(context.getColor(R.color.white))
        userUsername.setTextColor(context.getColor(R.color.white))
        userScore.setTextColor(context.getColor(R.color.white))
        // This stays null only for a position outside zero to two, and in that case the page gets
        // no adapter.
        var items: ArrayList<StatisticItem>? = null
        when (position) {
            0 -> {
                items = statisticsEntity.dailyScores
                bindUserHeader(items)
            }
            1 -> {
                items = statisticsEntity.weeklyScores
                bindUserHeader(items)
            }
            2 -> {
                items = statisticsEntity.totalScores
                bindUserHeader(items)
            }
        }
        // The list adapter drops the first entry, so it gets its own copy
        if (items != null) scoresList.adapter = StatisticsListAdapter(context, username, ArrayList(items))
        return view
    }

    override fun destroyItem(group: ViewGroup, position: Int, obj: Any) {
        // The key is the inflated view, so removing it undoes the addView in instantiateItem.
        group.removeView(obj as View)
    }

    // Shows the first entry, the current user's, in the header
    fun bindUserHeader(list: List<StatisticItem>) {
        // An empty ranking, such as a day nobody has played yet, shows no header.
        if (list.isEmpty()) {
            userPlaceView.visibility = View.GONE
            return
        }
        // Index 0 is only read here, not removed, while the list adapter removes it from its own
        // copy, so the header and the rows never show the same entry.
        val item = list[0]
        userPlace.text = String.format(context.getString(R.string.stats_decimal_format), item.rank)
        userUsername.text = String.format(context.getString(R.string.stats_string_format), item.username)
        userScore.text = String.format(context.getString(R.string.stats_decimal_format), item.score)
        premiumIcon.visibility = if (item.isUserPremium) View.VISIBLE else View.INVISIBLE
    }

}
