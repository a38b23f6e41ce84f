package app.gaming.header.pager

import androidx.fragment.app.FragmentManager
import app.presenter.base.PresenterBase
import app.presenter.base.ViewContract
import b.m.a.A
import com.ixsaro.words.view.base.BaseFragment
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment

class HeaderPagerAdapter(fm: FragmentManager) : A(fm) {

    // Page count: one page per header tab
    override fun a() = HeaderTab.values().size

    /**
     * This map is filled from outside this class. Each call below casts its tab's entry, so a
     * missing or wrong-typed entry throws at that call.
     */
    val fragments = hashMapOf<HeaderTab, BaseFragment<ViewContract, PresenterBase<ViewContract>>>()

    fun startTimer() {
        (fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment).handleTimerStop()
    }

    fun stopTimer() {
        (fragments[HeaderTab.TIME_WORDS] as TimeWordsFragment).tickTimer()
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
