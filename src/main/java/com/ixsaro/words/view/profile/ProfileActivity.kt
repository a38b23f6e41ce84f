package com.ixsaro.words.view.profile

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import b.v.N

import butterknife.ButterKnife

import com.github.akashandroid90.imageletter.MaterialLetterIcon
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.AppButton
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.RequiredAppCompatEditText

import d.a.a.a.A
import d.a.a.a.C
import d.a.a.a.t
import d.a.a.a.y
import d.e.b.a.a.i.b_2
import app.ads.RewardedAdLoader
import app.tracking.Tracker
import app.di.module.ClientFactory
import app.di.module.NetworkModule
import app.di.module.PreferencesFactory
import app.di.module.ServiceFactory
import app.di.module.RepositoryFactory
import app.di.module.StorageModule
import app.network.NetworkServices
import app.session.SessionManager
import app.statistics.ScoreAction
import app.network.request.VerifyPurchaseRequest
import app.usecase.UseCaseResult
import options.BuyOptionsUseCase
import options.GetOptionsUseCase
import profile.GetProfileUseCase
import profile.ProfileUseCase
import app.billing.flow.ImageUtils
import app.billing.flow.PurchaseManager
import app.billing.flow.AcknowledgeListener
import app.billing.flow.RandomCodeGenerator
import app.profile.actions.ProfilePresenter
import app.profile.actions.RewardedLoadListener
import app.profile.actions.RewardAdCallback
import app.profile.actions.ProfileSaveObserver

class ProfileActivity : BaseActivity<ProfileView, ProfilePresenter>(), ProfileView, NavigationBar.NavigationListener, PurchaseManager.PurchaseListener {

    lateinit var navigationBar: NavigationBar

    lateinit var profileImage: MaterialLetterIcon

    lateinit var firstNameEditText: RequiredAppCompatEditText

    lateinit var lastNameEditText: RequiredAppCompatEditText

    lateinit var passwordEditText: RequiredAppCompatEditText

    lateinit var passwordRetypeEditText: RequiredAppCompatEditText

    lateinit var usernameView: TextView

    lateinit var fullNameView: TextView

    lateinit var emailView: TextView

    lateinit var regDateView: TextView

    lateinit var premiumDaysView: TextView

    lateinit var hintsView: TextView

    lateinit var btnGetFreeHint: AppButton

    lateinit var btnPremiumUpgrade: AppButton

    lateinit var btnBuyHintOp1: AppButton

    lateinit var btnBuyHintOp2: AppButton

    lateinit var btnBuyHintOp3: AppButton

    var billingManager: PurchaseManager? = null

    var rewardedAd : b_2? = null

    var imageUri: Uri? = null

    /**
     * -1 means no purchase is pending.
     */
    var pendingRequestCode = -1
    var adUnitId: String = ""

    var savedFirstName: String = ""
    var savedLastName: String = ""

    override fun onNavigate() {
        navigateTo(RoomsActivity::class.java)
    }

    /**
     * Back goes to RoomsActivity, the same as the navigation bar's back action.
     */
    override fun onBackPressed() {
        onNavigate()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_profile)
        ButterKnife.bind(this)

        // It starts disabled. In this class, updateFreeHintState only disables it again or starts
        // loading an ad.
        btnGetFreeHint.isEnabled = false
        passwordEditText.applyInputType(128, true)
        passwordRetypeEditText.applyInputType(128, true)
        // loadRewardedAd reads adUnitId, so it must be set here before any ad is loaded.
        adUnitId = RandomCodeGenerator.scramble("\u5267\u5265\u5229\u5265\u5274\u5274\u5229\u5274\u5271\u5266\u5229\u5231\u5231\u5236\u5235\u5231\u5237\u5230\u5232\u5231\u5237\u5233\u5233\u5235\u5231\u523c\u523c\u522b\u5236\u5231\u5236\u5236\u5235\u5230\u5237\u5233\u523d\u5234",
                11686404)

        // Billing starts only when the presenter and its view exist. Otherwise billingManager
        // stays null and every buy method does nothing.
        presenter?.let { it.view?.initBilling(it.skuList) }
        presenter?.showProfile()

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_profile)
        navigationBar.setNavigationListener(this)
    }

    override fun injectComponent(appModule: StorageModule) {
        val networkModule = NetworkModule()
        N.a(appModule, StorageModule::class.java)
        val sessionProvider = e.a.a_2.a(PreferencesFactory(appModule))
        val serviceProvider = e.a.a_2.a(ServiceFactory(networkModule, sessionProvider))
        val clientProvider = e.a.a_2.a(ClientFactory(networkModule, serviceProvider))
        val networkServicesProvider = e.a.a_2.a(RepositoryFactory(networkModule, clientProvider))
        val trackerProvider = d.a.b.a.a_2.a(appModule, d.a.b.a.a_2.a(appModule))
        setPresenter(ProfilePresenter(
                sessionProvider.get() as SessionManager,
                GetProfileUseCase(networkServicesProvider.get() as NetworkServices),
                BuyOptionsUseCase(sessionProvider.get() as SessionManager, networkServicesProvider.get() as NetworkServices),
                GetOptionsUseCase(networkServicesProvider.get() as NetworkServices),
                ProfileUseCase(networkServicesProvider.get() as NetworkServices, sessionProvider.get() as SessionManager)
        ))
        setTracker(trackerProvider.get() as Tracker)
    }

    fun editProfileImage() {
        val title = getString(R.string.profile_choose_image_picker_title)
        imageUri = ImageUtils.createImageUri(this, title)
    }

    fun removeProfileImage() {
        val profile = presenter?.userSession?.profilePicture
        // A delete is requested only when a non-empty picture exists. A null session or picture
        // does nothing.
        if(profile?.isNotEmpty() == true) {
            presenter?.uploadProfileImage(ScoreAction.DELETE, "")
        }
    }

    fun saveDetails() {
        val newFirstName = firstNameEditText.text!!.toString()
        val newLastName = lastNameEditText.text!!.toString()
        val newPassword = passwordEditText.text.toString()
        val repeat = passwordRetypeEditText.text.toString()
        // Nothing is sent unless a name differs from the last saved value or either password field
        // has text. Unchanged names with both password fields empty do nothing.
        val nameUpdated = newFirstName != savedFirstName
        val lastNameUpdated = newLastName != savedLastName
        if (nameUpdated || lastNameUpdated || newPassword.isNotEmpty() || repeat.isNotEmpty()) {
            // Name-only update: only the name fields are validated, and the presenter receives ""
            // as the password.
            if (newPassword.isEmpty() && repeat.isEmpty()) {
                if (firstNameEditText.validateAll()) {
                    if (lastNameEditText.validateAll()) {
                        // The saved names are recorded before the request is made, whatever its
                        // outcome. A second save with the same names then counts as unchanged.
                        savedFirstName = newFirstName
                        savedLastName = newLastName
                        presenter?.updateProfile(newFirstName, newLastName, "")
                    }
                }
            } else {
                // The match check runs before the length checks, so a mismatch shows only the
                // retype error and skips validation of both password fields.
                if (newPassword != repeat) {
                    passwordRetypeEditText.showError(getString(R.string.registration_passwords_do_not_match))
                } else {
                    if (passwordEditText.validateNotEmptyAndMinLength()) {
                        if (passwordRetypeEditText.validateNotEmptyAndMinLength()) {
                            savedFirstName = newFirstName
                            savedLastName = newLastName
                            presenter?.updateProfile(newFirstName, newLastName, newPassword)
                        }
                    }
                }
            }
        }
    }

    fun showRewardVideo() {
        showRewardedAd()
    }

    fun buyHintsOp1() {
        billingManager?.launchPurchase("bonus_hints_op1")
    }

    fun buyHintsOp2() {
        billingManager?.launchPurchase("bonus_hints_op2")
    }

    fun buyHintsOp3() {
        billingManager?.launchPurchase("bonus_hints_op3")
    }

    fun buyPremium() {
        billingManager?.launchPurchase("premium_account")
    }

    fun showRewardedAd() {
        if (rewardedAd != null) {
            // A missing ad and an ad whose a() returns false both show the same toast.
            if (rewardedAd!!.a.a()) {
                val rewardAdCallback = RewardAdCallback(this)
                rewardedAd!!.a.a(this, rewardAdCallback)
            } else {
                showToast(getString(R.string.gaming_local_ad_init_error))
            }
        } else {
            showToast(getString(R.string.gaming_local_ad_init_error))
        }
    }

    fun loadRewardedAd() {
        rewardedAd = RewardedAdLoader.load(this, adUnitId, RewardedLoadListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 13925 uploads an image. Other results are ignored
            // here.
            if (requestCode == 13925){

                // When the result carries no Intent, the Uri prepared in editProfileImage is used
                // instead.
                val selectedImageUri: Uri? = if (data == null) imageUri else data.data

                val base64Image = ImageUtils.encodeToBase64(this, selectedImageUri)
                presenter?.uploadProfileImage(ScoreAction.UPDATE, base64Image)
            }
        }
    }

    override fun setAvatar(base64Image: String?, initials: String) {
        val bitmap = ImageUtils.decodeBase64(base64Image)
        // When decoding yields no bitmap, initials are shown instead.
        if(bitmap != null) {
            profileImage.setImageBitmap(bitmap)
        }
        else {
            profileImage.setLetter(initials)
        }
    }

    override fun onProfileSaved() {
        N.a(this, getString(R.string.profile_save_success_message))

        // The password fields are cleared so the next save without new passwords is treated as
        // name-only.
        passwordEditText.setText("")
        passwordRetypeEditText.setText("")
    }

    override fun showProfile(
        username: String?,
        fullName: String,
        email: String,
        regDate: String?,
        premiumDays: Int,
        hints: Int
    ) {
        usernameView.text = username
        fullNameView.text = fullName
        emailView.text = email
        regDateView.text = regDate
        // Both counts share one integer format resource.
        premiumDaysView.text = getString(R.string.profile_user_detail_int, premiumDays)
        hintsView.text = getString(R.string.profile_user_detail_int, hints)
    }

    override fun setFirstName(firstName: String?) {
        // A null name leaves both the field and the saved value unchanged.
        if(firstName != null) {
            savedFirstName = firstName
            firstNameEditText.setText(firstName)
        }
    }

    override fun setLastName(lastName: String?) {
        if(lastName != null) {
            savedLastName = lastName
            lastNameEditText.setText(lastName)
        }
    }

    override fun initBilling(skuList: List<String>) {
        billingManager = PurchaseManager(this, skuList, this)
        // The receiver is registered here and on every onResume, and unregistered on every
        // onPause. Registrations and unregistrations must stay paired.
        billingManager?.let {
            it.activity.registerReceiver(it.connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        billingManager?.setup()
    }

    override fun updateFreeHintState(userCanEarnFreeHints: Boolean) {
        if(userCanEarnFreeHints) {
            loadRewardedAd()
        } else {
            btnGetFreeHint.isEnabled = false
        }
    }

    override fun requestPurchase(sku: String) {
        presenter?.buySku(sku)
    }

    override fun setPurchaseButtonsEnabled(enabled: Boolean) {
        // Only the premium button also toggles clickability.
        btnPremiumUpgrade.isEnabled = enabled
        btnPremiumUpgrade.isClickable = enabled

        btnBuyHintOp1.isEnabled = enabled
        btnBuyHintOp2.isEnabled = enabled
        btnBuyHintOp3.isEnabled = enabled
    }

    override fun showPaymentInitError() {
        showDialog(getString(R.string.error_msg_init_payments))
    }

    override fun showQueryPaymentsError() {
        showDialog(getString(R.string.error_msg_query_payments))
    }

    override fun onPurchaseUpdated(purchase: C) {
        presenter?.let {
            it.view?.let { view -> N.a(view) }
            // Purchase data and signature are both scrambled with the presenter's cipherKey before
            // they go into the verification request.
            val encodedData = RandomCodeGenerator.scramble(purchase.a(), it.cipherKey)
            val encodedSignature = RandomCodeGenerator.scramble(purchase.c(), it.cipherKey)
            val disposables = it.disposables
            val getOptionsUseCase = it.getOptionsUseCase
            val request = VerifyPurchaseRequest(it.userSession.userId, encodedData, encodedSignature)
            val verification = getOptionsUseCase.networkServices.verifyPurchase(
                    RandomCodeGenerator.scramble("\u9e6c\u9e7f\u9e68\u9e73\u9e7c\u9e63\u9e4a\u9e6f\u9e68\u9e79\u9e72\u9e7b\u9e69\u9e7f",
                            16096794), request).b { result -> UseCaseResult(result) }
            val observedVerification = verification.a(f.c.e.b_2.a())
            // The observer is handed to the presenter's disposables, so the verification
            // subscription is held with the presenter's other work.
            val observer = ProfileSaveObserver(it, purchase)
            observedVerification.a(observer)
            disposables.b(observer)
        }
    }

    override fun consumePurchase(purchase: C) {
        billingManager?.let { manager ->
            val client = manager.billingClient
            // A consume is attempted only when the client exists and its a() returns true.
            // Otherwise nothing is called and the listener is never told.
            if (client != null && client.a()) {
                val token = purchase.b()
                val consumeParams = A(null)
                consumeParams.a = token
                consumeParams.b = null
                val currentClient = manager.billingClient
                if (currentClient != null) {
                    val listener = AcknowledgeListener(manager, purchase)
                    val clientImpl = currentClient as t
                    // Consume through the billing client, reporting failure to the listener
                    if (!clientImpl.a()) {
                        listener.a(y.k, null)
                    } else if (clientImpl.a(d.a.a.a.g_2(clientImpl, consumeParams, listener), 30000L,
                                    d.a.a.a.h_2(clientImpl, listener)) == null) {
                        listener.a(clientImpl.b(), null)
                    }
                }
            }
        }
    }

    override fun onPurchaseError(sku: String) {
        showDialog(getString(R.string.error_msg_purchase))
    }

    override fun onDestroy() {
        val manager = billingManager
        if (manager != null) {
            val client = manager.billingClient
            if (client != null) {
                val clientImpl = client as t
                // End the billing client connection
                try {
                    clientImpl.d_4.a()
                    clientImpl.i?.a()
                    if (clientImpl.i != null && clientImpl.h != null) {
                        d.a.a.b.a_2.b("BillingClient", "Unbinding from service.")
                        clientImpl.e.unbindService(clientImpl.i)
                        // Nulling the connection after unbinding means a later end skips the
                        // unbind, because it checks this field first.
                        clientImpl.i = null
                    }
                    clientImpl.h = null
                    val executor = clientImpl.p
                    if (executor != null) {
                        executor.shutdownNow()
                        // Clearing the executor means shutdownNow runs at most once per executor.
                        clientImpl.p = null
                    }
                } catch (exception: Exception) {
                    d.a.a.b.a_2.c("BillingClient", "There was an exception while ending connection: $exception")
                } finally {
                    // The state is set to 3 even when teardown throws. The exception is logged and
                    // not rethrown, so super.onDestroy always runs.
                    clientImpl.a = 3
                }
            }
        }
        // Billing teardown runs before the base class is destroyed.
        super.onDestroy()
    }

    override fun onPause() {
        billingManager?.let {
            // This must stay paired with a registration. Android's unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            it.activity.unregisterReceiver(it.connectivityReceiver)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        billingManager?.let {
            it.activity.registerReceiver(it.connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // The code is reset before buying, so one pending request triggers one "fr_bns" purchase
        // even after repeated resumes.
        if(pendingRequestCode != -1) {
            pendingRequestCode = -1
            presenter?.buySku("fr_bns")
        }
    }
}
