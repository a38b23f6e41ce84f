/*
 * Drives the profile screen: it fills the view from UserSession and starts option purchases, image
 * uploads and name or password updates. Each action shows progress, runs its network call on the
 * io scheduler and passes the result to an observer in this package. That observer hides progress
 * and updates the view or the session. The observers reach back through the public view,
 * userSession and handleResponse members, so these must stay accessible to them.
 */
package app.profile.actions

import android.annotation.SuppressLint
import app.statistics.ScoreAction
import app.network.request.UpdateImageRequest
import app.network.request.UpdateProfileRequest
import app.presenter.base.ResponsePresenter
import app.session.UserSession
import options.BuyOptionsUseCase
import options.GetOptionsUseCase
import profile.UpdateProfileUseCase
import profile.ProfileUpdateMapper
import profile.ProfileUseCase
import profile.UseCaseResultMapper
import app.billing.flow.HashUtils
import app.billing.flow.RandomCodeGenerator
import com.ixsaro.words.view.profile.ProfileView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfilePresenter(val userSession: UserSession,
                       val updateProfileUseCase: UpdateProfileUseCase,
                       val buyOptionUseCase: BuyOptionsUseCase,
                       val getOptionsUseCase: GetOptionsUseCase,
                       val updateProfileImageUseCase: ProfileUseCase) : ResponsePresenter<ProfileView>() {

    val maxCount = 275

    /**
     * The purchase key that login stored in the session; purchase data is scrambled with it before
     * it is sent for verification.
     */
    val cipherKey: Int
        get() = userSession.purchaseKey?.toIntOrNull() ?: 0

    val disposables = CompositeDisposable()
    /**
     * These are product ids. buySku is also called with ids outside this list, such as the one the
     * rewarded ad grants.
     */
    val skuList = listOf("premium_account", "bonus_hints_op1",
            "bonus_hints_op2", "bonus_hints_op3")

    @SuppressLint("CheckResult")
    fun buySku(sku: String) {
        view?.showProgress()
        // The returned subscription is not kept, which the CheckResult suppression silences. On
        // success, PurchaseObserver refreshes premium days and word bonus.
        buyOptionUseCase.buyOptions(sku)
                .subscribeOn(Schedulers.io())
                .subscribe(PurchaseObserver(this))
    }

    fun showProfile() {
        val firstName = userSession.firstName
        val lastName = userSession.lastName
        val avatar = userSession.profilePicture
        view?.setAvatar(avatar, userSession.initials())
        view?.setFirstName(firstName)
        view?.setLastName(lastName)
        // The full name is joined and the email masked with "*" before display; the other fields
        // come straight from the session.
        view?.showProfile(userSession.username, RandomCodeGenerator.joinWithSpaces(firstName, lastName), RandomCodeGenerator.maskEmail(userSession.email, "*"),
                userSession.registrationDate, userSession.premiumDays, userSession.wordBonus)
    }

    @SuppressLint("CheckResult")
    fun uploadProfileImage(avatar: ScoreAction, imagePath: String) {
        view?.showProgress()
        // The params object carries the avatar and the path, so the same values reach both the
        // request and ProfileUpdateMapper.
        val params = ProfileUseCase.UpdateParams(avatar, imagePath)
        val model = updateProfileImageUseCase.networkServices.updateProfileImage(
                RandomCodeGenerator.decode("\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f\u9e53\u9e77\u9e7b\u9e7d\u9e7f", 16096794),
                UpdateImageRequest(updateProfileImageUseCase.userSession.username, params.action, params.image))
                .flatMap(ProfileUpdateMapper(updateProfileImageUseCase, params))
        model.subscribeOn(Schedulers.io()).subscribe(ImageUploadObserver(this, imagePath))
    }

    @SuppressLint("CheckResult")
    fun updateProfile(firstName: String, lastName: String, newPass: String) {
        // Without a username nothing happens at all: no progress is shown and no observer is
        // called.
        if (userSession.username != null) {
            view?.showProgress()
            // A non-empty password is hashed, then encrypted before it is sent
            var p = newPass
            // An empty newPass skips both steps and is sent empty; a non-empty one is replaced by
            // the decoded form of its hash.
            val hashed = if (p.isNotEmpty()) HashUtils.sha256(p) else p
            // The Long literal is larger than Int.MAX_VALUE, so toInt keeps only its low 32 bits
            // and the key passed is negative.
            if (hashed.isNotEmpty()) p = RandomCodeGenerator.decode(hashed, 3156837738L.toInt())
            val request = UpdateProfileRequest(userSession.username!!, firstName, lastName, p)
            val model = updateProfileUseCase.networkServices.updateProfile(
                    RandomCodeGenerator.decode("\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f", 16096794), request)
                    .flatMap(UseCaseResultMapper)
            // The session names change only after the server confirms, inside NameUpdateObserver.
            model.subscribeOn(Schedulers.io()).subscribe(NameUpdateObserver(this, firstName, lastName))
        }
    }
}
