/*
 * Adds shared screen behaviour on top of MvpActivity: BaseView's dialogs, progress, toasts and
 * event tracking. It also gates the subclass's initialize on MoPub SDK setup. When the SDK is
 * already up, onCreate calls initialize directly; otherwise it starts SDK initialization and hands
 * InitFinishListener the activity and the saved state. Each screen keeps at most one error dialog,
 * which is replaced on every call, and one reused loading dialog. navigateTo launches another
 * BaseActivity and by default finishes this one.
 */
package com.ixsaro.words.view.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.presenter.base.InitFinishListener
import app.presenter.base.ResponsePresenter
import app.words.core.ui.dialog.LoadingDialog
import app.ui.widget.DialogFactory
import app.billing.flow.RandomCodeGenerator
import com.mopub.common.DefaultAdapterClasses
import com.mopub.common.MediationSettings
import com.mopub.common.MoPub
import com.mopub.common.Preconditions
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration
import com.ixsaro.words.R
import com.ixsaro.words.view.widget.GenericDialog

/**
 * Base Activity class for every Activity in this application.
 */
@SuppressLint("Registered")
abstract class BaseActivity<V : BaseView, P : ResponsePresenter<V>> : MvpActivity<V, P>(),
    BaseView {

    /**
     * Built on the first showProgress and reused afterwards, so only that first call's cancelable
     * flag takes effect.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Holds the dialog that showDialog or showDialogWithButton built last; each call dismisses and
     * replaces it, so at most one is showing at a time.
     */
    private var errorDialog: GenericDialog? = null

    /**
     * The last toast shown, kept so the next showToast can cancel it.
     */
    private var toast: Toast? = null

    /**
     * Subclass setup; onCreate calls it directly only when MoPub was already initialised.
     */
    abstract fun initialize(savedInstanceState: Bundle?)

    override fun showGenericError() {
        showDialog(getString(R.string.error_something_went_wrong))
    }

    override fun showConnectionError() {
        showDialog(getString(R.string.error_connecting_to_server))
    }

    override fun logEvent(trackId: String) {
        // Does nothing until something assigns analytics.
        analytics?.let { it.trackEvent(trackId) }
    }

    override fun showDialogWithButton(
        message: String?,
        onButtonClick: GenericDialog.SimpleDialogListener
    ) {
        // No dialog is shown on a screen that is finishing.
        if (isFinishing) {
            return
        }
        // Any earlier dialog is dismissed and dropped, so the creation branch below always runs
        // and each message gets a fresh dialog.
        if (errorDialog != null) {
            if (errorDialog!!.isShowing) {
                errorDialog!!.dismiss()
            }
            errorDialog = null
        }
        if (errorDialog == null) {
            errorDialog =
                DialogFactory.createSuccessDialog(this, message, onButtonClick)
        }
        if (!errorDialog!!.isShowing) {
            errorDialog?.show()
        }
    }

    override fun showProgress(cancelable: Boolean) {
        if (isFinishing)
            return
        // The dialog is reused once built, so setCancelable runs only on creation: for example,
        // showProgress(false) followed by showProgress(true) leaves it non-cancelable.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(cancelable)
        }

        if (!loadingDialog!!.isShowing)
            loadingDialog?.show()
    }

    override fun hideProgress() {
        if (isFinishing)
            return
        // Only dismisses; the dialog object is kept for the next showProgress.
        loadingDialog?.dismiss()
    }

    /**
     * hideProgress does nothing once the screen is finishing, so a dialog still showing then is
     * dismissed here.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun showToast(message: String?) {
        // Cancelling the previous toast keeps messages from queuing up behind one another; every
        // toast uses LENGTH_LONG.
        toast?.cancel()
        toast = null
        toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast?.show()
    }

    /**
     * Follows the same dismiss, replace and show steps as showDialogWithButton, but builds an
     * error dialog with a plain SimpleDialogListener.
     */
    override fun showDialog(message: String?) {
        if (isFinishing)
            return
        if (errorDialog != null) {
            if (errorDialog!!.isShowing) {
                errorDialog!!.dismiss()
            }
            errorDialog = null
        }
        if (errorDialog == null) {
            errorDialog = DialogFactory.createErrorDialog(
                this,
                message,
                GenericDialog.SimpleDialogListener()
            )
        }
        if (!errorDialog!!.isShowing) {
            errorDialog?.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the ad SDK if it is not initialized yet
        if (!MoPub.isSdkInitialized()) {

            // The ad unit id is whatever RandomCodeGenerator.decode returns for the literal and
            // 350307.
            val adUnitId =
                RandomCodeGenerator.decode(
                    "\u5800\u5802\u584e\u5802\u5813\u5813\u584e\u5813\u5816\u5801\u584e\u5856\u5856\u5851\u5852\u5856\u5850\u5857\u5855\u5856\u5850\u5854\u5854\u5852\u5856\u585b\u585b\u584c\u585a\u585a\u5851\u5854\u5850\u5851\u5853\u5853\u585b\u5852",
                    350307
                )
            val logLevel: MoPubLog.LogLevel = MoPubLog.LogLevel.NONE

            // An empty id is only logged, at INFO level; initialization still goes ahead with it.
            var sdkInitializationError: Boolean = TextUtils.isEmpty(adUnitId)
            if (sdkInitializationError) {
                val initializationException =
                    IllegalArgumentException("Ad unit cannot be empty at initialization")
                MoPubLog.setLogLevel(MoPubLog.LogLevel.INFO)
                MoPubLog.log(
                    MoPubLog.SdkLogEvent.INIT_FAILED,
                    "Pass in an ad unit used by this app",
                    initializationException
                )
            }

            val classNamesSet: Set<String> = DefaultAdapterClasses.getClassNamesSet()
            val mediationSettings: Array<MediationSettings> = arrayOf()
            val networkConfigurations: HashMap<String, Map<String, String>> = hashMapOf();
            val mediatedNetworkConfiguration: HashMap<String, Map<String, String>> = hashMapOf();
            Preconditions.checkNotNull(logLevel)
            // The single entry npa=1 becomes the mediated network configuration for the Google
            // Play Services adapter.
            val values = hashMapOf<String, String>().apply {
                put("npa", "1")
            }
            val adapterName = GooglePlayServicesAdapterConfiguration::class.java.name
            Preconditions.checkNotNull(adapterName)
            Preconditions.checkNotNull(values)
            networkConfigurations[adapterName] =
                values;

            // The configuration carries the ad unit id, the adapter's values and the NONE log
            // level.
            val sdkConfiguration = SdkConfiguration.Builder(adUnitId)
                .withMediatedNetworkConfiguration(adapterName, values)
                .withLogLevel(logLevel)
                .build()


            // initialize is not called on this path; InitFinishListener receives this activity and
            // the saved state instead.
            MoPub.initializeSdk(this, sdkConfiguration, InitFinishListener(this, savedInstanceState))
        } else {
            initialize(savedInstanceState)
        }
    }

    /**
     * Puts the bundle into an Intent for the target class and starts it with
     * startActivityForResult, using resultCode as the request code. It then finishes this screen
     * unless finishAfter is false; for example, navigateTo(X::class.java, finishAfter = false)
     * keeps this screen on the back stack.
     */
    fun <Q : BaseActivity<*, *>, T : Class<Q>> navigateTo(
        activity: T,
        bundle: Bundle = Bundle(),
        finishAfter: Boolean = true,
        resultCode: Int = 0
    ) {
        val launchActivity = Intent(this, activity)
        launchActivity.putExtras(bundle)
        startActivityForResult(launchActivity, resultCode)
        if (finishAfter)
            finish()
    }

    /**
     * Overload without a bundle, limited to activities typed with BaseView and
     * ResponsePresenter<BaseView>; it forwards an empty Bundle to the main navigateTo.
     */
    fun <Q : BaseActivity<BaseView, ResponsePresenter<BaseView>>, T : Class<Q>> navigateTo(
        activity: T,
        finishAfter: Boolean = true,
        resultCode: Int = 0
    ) = navigateTo(activity, Bundle(), finishAfter, resultCode)
}
