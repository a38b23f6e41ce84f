/*
 * Defines the header pager's pages in display order. The adapter maps each page position to an
 * entry's ordinal and builds that page by calling newInstance on the entry's fragment class.
 */
package app.gaming.header.pager

import app.presenter.base.PresenterBase
import app.presenter.base.ViewContract
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseFragment
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsFragment
import com.ixsaro.words.view.gaming.header.words.UserDetailsFragment

/**
 * Each fragment class needs a no-argument constructor for newInstance to work.
 */
enum class HeaderTab(
    val title: Int,
    val fragmentClass: Class<BaseFragment<ViewContract, PresenterBase<ViewContract>>>
) {
    TIME_WORDS(R.string.app_name, TimeWordsFragment::class.java as Class<BaseFragment<ViewContract, PresenterBase<ViewContract>>>),
    USER_DETAILS(R.string.app_name, UserDetailsFragment::class.java as Class<BaseFragment<ViewContract, PresenterBase<ViewContract>>>)
}
