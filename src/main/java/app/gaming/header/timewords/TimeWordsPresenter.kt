/*
 * Presenter for the time-words header page; it adds nothing to its base class.
 */
package app.gaming.header.timewords

import app.presenter.base.PresenterBase
import com.ixsaro.words.view.gaming.header.timewords.TimeWordsView

class TimeWordsPresenter : PresenterBase<TimeWordsView>() {

}
