package app.rooms

import android.annotation.SuppressLint
import app.presenter.base.PresenterBase
import app.session.UserSession
import app.usecase.UseCaseHelper
import app.rooms.usecase.GetRoomsUseCase
import session.SessionUseCase
import com.ixsaro.words.view.rooms.RoomsView
import f.c.a.a_2
import f.c.e.b_2

class RoomsPresenter(val userSession: UserSession, private val allRoomsUseCase: GetRoomsUseCase, val logoutUseCase: SessionUseCase) : PresenterBase<RoomsView>() {

    private var disposable: a_2? = null

    /**
     * The result of b is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun loadRooms() {
        view?.showProgress()
        // The premium flag is set before the rooms arrive.
        view?.setPremium(userSession.hasPremium)
        // Each load creates a fresh a_2 to hold the subscription.
        disposable = a_2()
        disposable?.b(allRoomsUseCase.execute(UseCaseHelper())
                .a(b_2.a())
                .a(RoomsLoadConsumer<Any?>(this)))
    }

}
