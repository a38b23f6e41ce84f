package app.rooms

import android.annotation.SuppressLint
import app.presenter.base.ResponsePresenter
import app.session.UserSession
import app.usecase.UseCaseHelper
import app.rooms.usecase.GetRoomsUseCase
import session.SessionUseCase
import com.ixsaro.words.view.rooms.RoomsView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RoomsPresenter(val userSession: UserSession, private val allRoomsUseCase: GetRoomsUseCase, val logoutUseCase: SessionUseCase) : ResponsePresenter<RoomsView>() {

    var callbackSubscription: CompositeDisposable? = null

    /**
     * The result of add is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun loadRooms() {
        view?.showProgress()
        // The premium flag is set before the rooms arrive.
        view?.setAdVisible(userSession.hasPremium())
        // Each load disposes the previous container, closing its room sockets, and creates a
        // fresh one to hold the subscription.
        callbackSubscription?.dispose()
        callbackSubscription = CompositeDisposable()
        callbackSubscription?.add(allRoomsUseCase.execute(UseCaseHelper())
                .subscribeOn(Schedulers.io())
                .subscribe(RoomsLoadConsumer<Any?>(this)))
    }

}
