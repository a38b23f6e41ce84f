/*
 * Supplies a two-page ViewPager for a game's results. Page 0 ranks players by score and can show a
 * header row for the current user, and page 1 lists every found word. Both pages inflate the same
 * layout. For each page, instantiateItem binds that page's views into the adapter's lateinit
 * fields before filling them, so the fields point at whichever page was created last. The two list
 * adapters are kept as fields so that the showOnlyUserResults setter can switch both lists between
 * everyone's data and the user's own.
 */
package com.ixsaro.words.view.results.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.billing.flow.setBoldFont
import app.ui.widget.GridSpacingDecoration
import butterknife.ButterKnife
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.R

class ResultsPagerAdapter(
    private val context: Context,
    private val username: String,
    private val resultsResponse: GetResultsResponse,
    private val showUserPlace: Boolean
) : PagerAdapter() {

    /**
     * Created in instantiateItem for page 0 and page 1. Until then they are uninitialized, which
     * the setter below checks for.
     */
    lateinit var usersScoresListAdapter: UsersScoresListAdapter
    lateinit var wordsListAdapter: WordsListAdapter

    /**
     * Assigned by ButterKnife.bind in instantiateItem. Reading them before any page has been
     * instantiated throws UninitializedPropertyAccessException.
     */
    lateinit var list: RecyclerView
    lateinit var userPlace: TextView
    lateinit var userUsername: TextView
    lateinit var userScore: TextView
    lateinit var userPlaceView: View
    lateinit var premiumIcon: ImageView

    /**
     * Returned for every page. PagerAdapter treats it as the fraction of the pager's width a page
     * takes, so 1f shows one full page at a time.
     */
    var pageWidth = 1f

    /**
     * Set by the screen's toggle: both lists then show only the user's own row and words.
     */
    var showOnlyUserResults = false
        set(value) {
            field = value
            // The guard lets the toggle be flipped before a page exists. In that case only the
            // backing field changes.
            if (::usersScoresListAdapter.isInitialized) {
                usersScoresListAdapter.showOnlyUserResult = value
                usersScoresListAdapter.notifyDataSetChanged()
            }
            if (::wordsListAdapter.isInitialized) {
                wordsListAdapter.showUserWords = value
                wordsListAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Positions beyond the two pages get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> context.getString(R.string.results_page_title)
        1 -> context.getString(R.string.words_page_title)
        else -> ""
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }

    /**
     * instantiateItem returns the inflated page view itself as its key, so a plain equality check
     * matches a page to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = View.inflate(collection.context, R.layout.item_results_list, null)
        collection.addView(view, 0)
        // Must run before any of the view fields below are touched, since it assigns them for this
        // page.
        ButterKnife.bind(this, view)
        val dp = context.resources.getDimensionPixelSize(R.dimen.rooms_list_margin_between_items)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list is freshly inflated each time, so only one decoration is ever added to it.
        list.addItemDecoration(GridSpacingDecoration(1, dp, dp, true))

        when (position) {
            0 -> {
                val usersWords = resultsResponse.results
                usersScoresListAdapter = UsersScoresListAdapter(context, username, usersWords)
                list.adapter = usersScoresListAdapter
                setUserPlaceVisible(true)

                // userPlace is the 1-based rank after sorting by score; for example, scores 9, 7,
                // 5 put the player with 5 at place 3. If the user has no result, userResult is
                // null and the header texts keep their inflated values.
                val userPlace = usersScoresListAdapter.userPlace
                val userResult = usersScoresListAdapter.userResult
                userResult?.let {
                    this.userPlace.text = String.format(context.getString(R.string.stats_decimal_format), userPlace)
                    userUsername.text = String.format(context.getString(R.string.stats_string_format), it.username)
                    userScore.text = String.format(context.getString(R.string.stats_decimal_format), it.score)
                    premiumIcon.visibility = if (it.isPremium) View.VISIBLE else View.INVISIBLE
                }
            }
            1 -> {
                val words = resultsResponse.allUsersWords
                val usersWords = resultsResponse.results
                wordsListAdapter = WordsListAdapter(context, username, words, usersWords)
                list.adapter = wordsListAdapter
                // The words page never shows the header row.
                setUserPlaceVisible(false)
            }
        }

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key is the page view returned by instantiateItem, so the cast holds.
        collection.removeView(view as View)
    }

    fun setUserPlaceVisible(visible: Boolean) {
        // The header appears only when the caller asks for it and the constructor's showUserPlace
        // is true. GONE, not INVISIBLE, is used so the hidden header takes no space.
        if (visible && showUserPlace) {
            userPlaceView.visibility = View.VISIBLE
            setBoldFont(userPlace, userUsername, userScore)
            userPlaceView.setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
            userPlace.setTextColor(context.getColor(R.color.white))
            userUsername.setTextColor(context.getColor(R.color.white))
            userScore.setTextColor(context.getColor(R.color.white))
        } else {
            userPlaceView.visibility = View.GONE
        }
    }
}
