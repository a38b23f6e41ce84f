package app.gaming.header.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.presenter.base.PresenterBase
import app.presenter.base.ViewContract
import com.ixsaro.words.view.base.BaseFragment
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment

class HeaderPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    // Page count: one page per header tab
    override fun getCount() = HeaderTab.values().size

    override fun getItem(position: Int): Fragment = HeaderTab.values()[position].fragmentClass.newInstance()

    /**
     * Keeps each page, new or restored by the fragment manager, in the map under its tab.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        fragments[HeaderTab.values()[position]] = fragment as BaseFragment<ViewContract, PresenterBase<ViewContract>>
        return fragment
    }

    /**
     * Filled as the pager instantiates its pages. Each call below casts its tab's entry, so a
     * missing or wrong-typed entry throws at that call; stopTimer, which a pause before the first
     * layout reaches, skips a missing one.
     */
    val fragments = hashMapOf<HeaderTab, BaseFragment<ViewContract, PresenterBase<ViewContract>>>()

    fun startTimer() {
        (fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment).tickTimer()
    }

    fun stopTimer() {
        (fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment?)?.stopTimer()
    }

    fun pauseTimer() {
        (fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment).resetTimeLeftView()
    }

    fun setUserDetailsEnabled(enabled: Boolean) {
        (fragments[HeaderTab.USER_DETAILS] as UserDetailsFragment).refreshAds(enabled)
    }

    fun updateUserDetails(hints: Int) {
        (fragments[HeaderTab.USER_DETAILS] as UserDetailsFragment).showHints(hints)
    }

}
