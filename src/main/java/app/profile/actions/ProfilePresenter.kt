package app.profile.actions

import android.annotation.SuppressLint
import app.statistics.ScoreAction
import app.network.request.UpdateImageRequest
import app.network.request.UpdateProfileRequest
import app.presenter.base.ResponsePresenter
import app.session.UserSession
import options.BuyOptionsUseCase
import options.GetOptionsUseCase
import profile.GetProfileUseCase
import profile.ProfileUpdateMapper
import profile.ProfileUseCase
import profile.UseCaseResultMapper
import app.util.sha256
import app.util.text.crypt
import app.util.text.joinNames
import app.util.text.maskText
import com.ixsaro.words.view.profile.ProfileView
import f.c.a.a_2
import f.c.e.b_2

class ProfilePresenter(val userSession: UserSession,
                       val updateProfileUseCase: GetProfileUseCase,
                       val buyOptionUseCase: BuyOptionsUseCase,
                       val verifyPurchaseUseCase: GetOptionsUseCase,
                       val updateProfileImageUseCase: ProfileUseCase) : ResponsePresenter<ProfileView>() {

    val maxCount = 275

    val disposables = a_2()
    val bonusSkus = listOf("premium_account", "bonus_hints_op1",
            "bonus_hints_op2", "bonus_hints_op3")

    @SuppressLint("CheckResult")
    fun buySku(sku: String) {
        view?.showProgress()
        buyOptionUseCase.buyOptions(sku)
                .a(b_2.a())
                .a(PurchaseObserver(this))
    }

    fun showProfile() {
        val firstName = userSession.firstName
        val lastName = userSession.lastName
        val avatar = userSession.profilePicture
        view?.setAvatar(avatar, userSession.fullName())
        view?.setFirstName(firstName)
        view?.setLastName(lastName)
        view?.showProfile(userSession.username, joinNames(arrayOf(firstName, lastName)), maskText(userSession.email, "*"),
                userSession.registrationDate, userSession.premiumDays, userSession.wordBonus)
    }

    @SuppressLint("CheckResult")
    fun uploadProfileImage(avatar: ScoreAction?, imagePath: String?) {
        view?.showProgress()
        val params = ProfileUseCase.UpdateParams(avatar, imagePath)
        val model = updateProfileImageUseCase.networkServices.updateProfileImage(
                crypt("\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f\u9e53\u9e77\u9e7b\u9e7d\u9e7f", 16096794),
                UpdateImageRequest(updateProfileImageUseCase.userSession.username, params.action, params.image))
                .a(ProfileUpdateMapper(updateProfileImageUseCase, params))
        model.a(b_2.a()).a(ImageUploadObserver(this, imagePath))
    }

    @SuppressLint("CheckResult")
    fun updateProfile(firstName: String, lastName: String, newPass: String) {
        if (userSession.username != null) {
            view?.showProgress()
            // A non-empty password is hashed, then encrypted before it is sent
            var p = newPass
            val hashed = if (p.isNotEmpty()) sha256(p) else p
            if (hashed.isNotEmpty()) p = crypt(hashed, 3156837738L.toInt())
            val request = UpdateProfileRequest(userSession.username!!, firstName, lastName, p)
            val model = updateProfileUseCase.networkServices.updateProfile(
                    crypt("\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f", 16096794), request)
                    .a(UseCaseResultMapper)
            model.a(b_2.a()).a(NameUpdateObserver(this, firstName, lastName))
        }
    }
}
