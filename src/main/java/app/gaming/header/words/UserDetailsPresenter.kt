/*
 * Presenter for the user-details header page; it adds nothing to its base class.
 */
package app.gaming.header.words

import app.presenter.base.PresenterBase
import com.ixsaro.words.view.gaming.header.words.UserDetailsView

class UserDetailsPresenter : PresenterBase<UserDetailsView>() {

}
