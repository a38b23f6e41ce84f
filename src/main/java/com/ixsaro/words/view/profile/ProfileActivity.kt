/*
 * Runs the user's profile screen: it shows and edits account details, uploads or deletes the
 * avatar, and connects the screen to in-app billing and rewarded ads. injectComponent builds the
 * presenter and tracker. initialize then binds the views, sets up billing with the presenter's SKU
 * list and asks the presenter for the profile. A purchase starts with launchPurchaseFlow on
 * billingManager. It then reaches onPurchaseUpdated, which sends the decoded purchase data to the
 * server for checking on an IO thread. consumePurchase and onAcknowledged carry it further until
 * the presenter is told the SKU. savedFirstName and savedLastName hold the names last loaded or
 * accepted, and saveDetails compares the form against them.
 */
package com.ixsaro.words.view.profile

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.TextView

import butterknife.ButterKnife

import com.github.akashandroid90.imageletter.MaterialLetterIcon
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.rooms.RoomsActivity
import com.ixsaro.words.view.widget.AppButton
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.RequiredAppCompatEditText

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads.AdFactory
import app.tracking.Tracker
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.ClientFactory
import app.di.module.NetworkModule
import app.di.module.PreferencesFactory
import app.di.module.ServiceFactory
import app.di.module.RepositoryFactory
import app.di.module.StorageModule
import app.network.NetworkServices
import app.session.UserSession
import app.statistics.ScoreAction
import app.network.request.VerifyPurchaseRequest
import app.usecase.UseCaseResult
import options.BuyOptionsUseCase
import options.GetOptionsUseCase
import profile.UpdateProfileUseCase
import profile.ProfileUseCase
import app.billing.flow.ImageUtils
import app.billing.flow.PurchaseManager
import app.billing.flow.AcknowledgeListener
import app.billing.flow.RandomCodeGenerator
import app.profile.actions.ProfilePresenter
import app.profile.actions.RewardedLoadListener
import app.profile.actions.RewardAdCallback
import app.profile.actions.ProfileSaveObserver
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the presenter's view, the navigation bar's listener and the purchase manager's listener,
 * so billing events arrive here directly.
 */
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

    /**
     * Stays null until initBilling runs. Every use goes through a safe call, so the purchase
     * buttons do nothing before that.
     */
    var billingManager: PurchaseManager? = null

    /**
     * Stays null until onConnectivityChanged(true) calls loadRewardedAd. showRewardedAd treats
     * null the same as an ad that has not loaded.
     */
    var rewardedAd : RewardedAd? = null

    /**
     * Holds the Uri prepared by editProfileImage, which onActivityResult uses when the result
     * carries no Uri of its own.
     */
    var imageUri: Uri? = null

    /**
     * A value of -1 means nothing is pending. onResume sets it back to -1 before it calls
     * buySku("fr_bns"), so each pending value triggers at most one call.
     */
    var pendingRequestCode = -1
    var adUnitId: String = ""

    /**
     * Used as the baseline for change detection. setFirstName, setLastName and onProfileSaved
     * update these fields, but typing into the form does not.
     */
    var savedFirstName: String = ""
    var savedLastName: String = ""

    override fun onNavigate() {
        navigateTo(RoomsActivity::class.java)
    }

    /**
     * Back goes to the rooms screen through the same path as the navigation bar's left icon,
     * rather than using the default back behaviour.
     */
    override fun onBackPressed() {
        onNavigate()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_profile)
        ButterKnife.bind(this)

        // It starts disabled. In this class, onConnectivityChanged only disables it again or starts
        // loading an ad.
        btnGetFreeHint.isEnabled = false
        passwordEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD, true)
        passwordRetypeEditText.applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD, true)
        // Must be set before any ad loads, because loadRewardedAd reads it.
        adUnitId = RandomCodeGenerator.decode("\u5267\u5265\u5229\u5265\u5274\u5274\u5229\u5274\u5271\u5266\u5229\u5231\u5231\u5236\u5235\u5231\u5237\u5230\u5232\u5231\u5237\u5233\u5233\u5235\u5231\u523c\u523c\u522b\u5236\u5231\u5236\u5236\u5235\u5230\u5237\u5233\u523d\u5234",
                11686404)

        // Goes through the presenter's view, so billing is not set up if the presenter or its view
        // is null.
        presenter?.let { it.view?.initBilling(it.skuList) }
        presenter?.showProfile()

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_profile)
        navigationBar.setNavigationListener(this)
    }

    /**
     * Each DoubleCheck provider returns the same instance on every get(), so all four use cases
     * share one session and one NetworkServices. The tracker factory is not wrapped, but get() is
     * called only once.
     */
    override fun injectComponent(appModule: StorageModule) {
        val networkModule = NetworkModule()
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val sessionProvider = DoubleCheck.provider(PreferencesFactory(appModule))
        val serviceProvider = DoubleCheck.provider(ServiceFactory(networkModule, sessionProvider))
        val clientProvider = DoubleCheck.provider(ClientFactory(networkModule, serviceProvider))
        val networkServicesProvider = DoubleCheck.provider(RepositoryFactory(networkModule, clientProvider))
        val trackerProvider = TrackerFactory(appModule, ApplicationFactory(appModule))
        presenter = ProfilePresenter(
                sessionProvider.get() as UserSession,
                UpdateProfileUseCase(networkServicesProvider.get() as NetworkServices),
                BuyOptionsUseCase(sessionProvider.get() as UserSession, networkServicesProvider.get() as NetworkServices),
                GetOptionsUseCase(networkServicesProvider.get() as NetworkServices),
                ProfileUseCase(networkServicesProvider.get() as NetworkServices, sessionProvider.get() as UserSession)
        )
        analytics = trackerProvider.get() as Tracker
    }

    fun editProfileImage() {
        val title = getString(R.string.profile_choose_image_picker_title)
        // The Uri is kept so that onActivityResult can fall back to it.
        imageUri = ImageUtils.createImageUri(this, title)
    }

    fun removeProfileImage() {
        val profile = presenter?.userSession?.profilePicture
        // A delete is sent only when the session holds a non-empty picture. A null or empty
        // picture does nothing.
        if(profile?.isNotEmpty() == true) {
            presenter?.uploadProfileImage(ScoreAction.DELETE, "")
        }
    }

    /**
     * Example: with unchanged names and both password fields empty, nothing is sent. If only the
     * first name changed, both name fields must pass validateAll and an empty password is sent.
     * With passwords "abc" and "abd", the retype field shows a mismatch error and no request is
     * made. When the passwords match, only the two password fields are validated, not the names.
     */
    fun saveDetails() {
        // The !! throws if the field's text is null.
        val newFirstName = firstNameEditText.text!!.toString()
        val newLastName = lastNameEditText.text!!.toString()
        val newPassword = passwordEditText.text.toString()
        val repeat = passwordRetypeEditText.text.toString()
        val nameUpdated = newFirstName != savedFirstName
        val lastNameUpdated = newLastName != savedLastName
        // Any non-empty password field counts as a change, even when the names are unchanged.
        if (nameUpdated || lastNameUpdated || newPassword.isNotEmpty() || repeat.isNotEmpty()) {
            if (newPassword.isEmpty() && repeat.isEmpty()) {
                if (firstNameEditText.validateAll()) {
                    if (lastNameEditText.validateAll()) {
                        presenter?.updateProfile(newFirstName, newLastName, "")
                    }
                }
            } else {
                if (newPassword != repeat) {
                    passwordRetypeEditText.showError(getString(R.string.registration_passwords_do_not_match))
                } else {
                    if (passwordEditText.validateNotEmptyAndMinLength()) {
                        if (passwordRetypeEditText.validateNotEmptyAndMinLength()) {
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
        billingManager?.launchPurchaseFlow("bonus_hints_op1")
    }

    fun buyHintsOp2() {
        billingManager?.launchPurchaseFlow("bonus_hints_op2")
    }

    fun buyHintsOp3() {
        billingManager?.launchPurchaseFlow("bonus_hints_op3")
    }

    fun buyPremium() {
        billingManager?.launchPurchaseFlow("premium_account")
    }

    fun showRewardedAd() {
        if (rewardedAd != null) {
            // A missing ad and an ad whose isLoaded() returns false both show the same toast.
            if (rewardedAd!!.isLoaded()) {
                val rewardAdCallback = RewardAdCallback(this)
                rewardedAd!!.show(this, rewardAdCallback)
            } else {
                showToast(getString(R.string.gaming_local_ad_init_error))
            }
        } else {
            showToast(getString(R.string.gaming_local_ad_init_error))
        }
    }

    /**
     * Replaces any earlier ad object. The load result goes to RewardedLoadListener, which is built
     * with this activity.
     */
    fun loadRewardedAd() {
        rewardedAd = AdFactory.createRewardedAd(this, adUnitId, RewardedLoadListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, and any other request code, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 13925){

                // When the result carries no Intent or no data Uri, the Uri prepared in
                // editProfileImage is used instead.
                val selectedImageUri: Uri? = data?.data ?: imageUri

                val base64Image = ImageUtils.encodeToBase64(this, selectedImageUri)
                presenter?.uploadProfileImage(ScoreAction.UPDATE, base64Image)
            }
        }
    }

    /**
     * When decodeBase64 returns null, for example for a null string, the letter icon shows the
     * initials instead.
     */
    override fun setAvatar(base64Image: String?, initials: String) {
        val bitmap = ImageUtils.decodeBase64(base64Image)
        if(bitmap != null) {
            profileImage.setImageBitmap(bitmap)
        }
        else {
            profileImage.setLetter(initials)
        }
    }

    override fun onProfileSaved() {
        showToast(getString(R.string.profile_save_success_message))
        // The names count as saved only once the server has accepted them.
        savedFirstName = firstNameEditText.text.toString()
        savedLastName = lastNameEditText.text.toString()

        // Clearing the passwords means that pressing save again with no other change sends
        // nothing.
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
        premiumDaysView.text = getString(R.string.profile_user_detail_int, premiumDays)
        hintsView.text = getString(R.string.profile_user_detail_int, hints)
    }

    override fun setFirstName(firstName: String?) {
        // A null name leaves both the baseline and the field as they were.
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
        billingManager?.let {
            // Registers for connectivity broadcasts. onResume registers again and onPause
            // unregisters, so the registration follows the pause and resume cycle.
            it.activity.registerReceiver(it.purchaseVerifier, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        billingManager?.connectBillingClient()
    }

    /**
     * This method only disables the button or starts a load. Enabling the button is not done here.
     */
    override fun onConnectivityChanged(userCanEarnFreeHints: Boolean) {
        if(userCanEarnFreeHints) {
            loadRewardedAd()
        } else {
            btnGetFreeHint.isEnabled = false
        }
    }

    override fun onAcknowledged(sku: String) {
        presenter?.buySku(sku)
    }

    /**
     * Only the premium button also gets its clickable state set. The hint buttons change only
     * their enabled state.
     */
    override fun onBillingReady(enabled: Boolean) {
        btnPremiumUpgrade.isEnabled = enabled
        btnPremiumUpgrade.isClickable = enabled

        btnBuyHintOp1.isEnabled = enabled
        btnBuyHintOp2.isEnabled = enabled
        btnBuyHintOp3.isEnabled = enabled
    }

    override fun onSetupFailed() {
        showDialog(getString(R.string.error_msg_init_payments))
    }

    override fun onBillingNotReady() {
        showDialog(getString(R.string.error_msg_query_payments))
    }

    /**
     * Shows progress, then decodes the purchase JSON and signature with the presenter's cipherKey.
     * It wraps them with the session username into a VerifyPurchaseRequest and subscribes on the
     * IO scheduler. ProfileSaveObserver receives the presenter and the purchase and handles the
     * reply. It is added to the presenter's disposables so the presenter can dispose the
     * subscription.
     */
    override fun onPurchaseUpdated(purchase: Purchase) {
        presenter?.let {
            it.view?.let { view -> view.showProgress() }
            val encodedData = RandomCodeGenerator.decode(purchase.originalJson, it.cipherKey)
            val encodedSignature = RandomCodeGenerator.decode(purchase.signature, it.cipherKey)
            val disposables = it.disposables
            val getOptionsUseCase = it.getOptionsUseCase
            val request = VerifyPurchaseRequest(it.userSession.username, encodedData, encodedSignature)
            val verification = getOptionsUseCase.networkServices.verifyPurchase(
                    RandomCodeGenerator.decode("\u9e6c\u9e7f\u9e68\u9e73\u9e7c\u9e63\u9e4a\u9e6f\u9e68\u9e79\u9e72\u9e7b\u9e69\u9e7f",
                            16096794), request).map { result -> UseCaseResult(result) }
            val observedVerification = verification.subscribeOn(Schedulers.io())
            val observer = ProfileSaveObserver(it, purchase)
            observedVerification.subscribe(observer)
            disposables.add(observer)
        }
    }

    override fun consumePurchase(purchase: Purchase) {
        billingManager?.let { manager ->
            val client = manager.billingClient
            // A consume is attempted only when the client exists and is ready. Otherwise nothing
            // is called and the listener is never told.
            if (client != null && client.isReady) {
                val token = purchase.purchaseToken
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
                val listener = AcknowledgeListener(manager, purchase)
                // Consume through the billing client, which reports the result to the listener
                client.consumeAsync(consumeParams, listener)
            }
        }
    }

    override fun onAcknowledgeFailed(sku: String) {
        showDialog(getString(R.string.error_msg_purchase))
    }

    override fun onDestroy() {
        // Ends the billing connection before the base class is destroyed. It does nothing if
        // billing was never set up.
        billingManager?.billingClient?.endConnection()
        super.onDestroy()
    }

    override fun onPause() {
        billingManager?.let {
            // Unregisters the receiver registered in onResume or initBilling, so no broadcasts
            // arrive while the screen is paused.
            it.activity.unregisterReceiver(it.purchaseVerifier)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        billingManager?.let {
            it.activity.registerReceiver(it.purchaseVerifier, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // Checked after the receiver is registered again, so the bonus purchase is sent once the
        // screen is active.
        if(pendingRequestCode != -1) {
            pendingRequestCode = -1
            presenter?.buySku("fr_bns")
        }
    }
}
