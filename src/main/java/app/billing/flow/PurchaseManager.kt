package app.billing.flow

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ixsaro.words.view.base.BaseActivity
import timber.log.Timber

/**
 * Runs billing setup, product-detail queries and the purchase launch. It receives purchase updates
 * through onPurchasesUpdated() and network changes from purchaseVerifier.
 */
class PurchaseManager(
    val activity: BaseActivity<*, *>, val skuList: List<String>,
    val listener: PurchaseListener?
) : PurchasesUpdatedListener, NetworkReceiver.ConnectivityListener {

    interface PurchaseListener {
        fun onSetupFailed()
        fun onBillingNotReady()
        fun onPurchaseUpdated(purchase: Purchase)
        fun onAcknowledged(sku: String)
        fun onAcknowledgeFailed(sku: String)
        fun onBillingReady(isReady: Boolean)
        fun onConnectivityChanged(isOnline: Boolean)
    }

    /**
     * Stays null until connectBillingClient creates it. After that, later connectBillingClient
     * calls only re-query products and never build a new client.
     */
    var billingClient: BillingClient? = null
    /**
     * Set when the device is already online at connect time. onConnectivityChanged reconnects only
     * on a change to online while this is false.
     */
    var pendingReconnect = false
    val purchaseVerifier = NetworkReceiver(this)
    /**
     * Filled by SkuDetailsListener, and only with ids in skuList. launchPurchaseFlow returns early
     * for any id missing here, so no purchase starts before details load.
     */
    val skuDetailsMap = HashMap<String, SkuDetails>()
    /**
     * The product of the last launched purchase flow, named when that purchase fails.
     */
    var purchasingSku: String? = null

    /**
     * Each purchase reaches the listener only when the response code is 0 and the list is non-null.
     * Any other result is reported as a failed purchase of the product being bought.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        Timber.d("onPurchasesUpdated: ${billingResult?.responseCode}")

        if (billingResult != null && billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                listener?.onPurchaseUpdated(purchase)
            }
        } else if (billingResult != null) {
            val responseCode = billingResult.responseCode
            Timber.d("Purchase failed, responseCode: $responseCode, ${billingResult.debugMessage}")
            listener?.onAcknowledgeFailed(purchasingSku ?: "")
        }
    }

    /**
     * The progress shown here is hidden by SkuDetailsListener. Without a client, the listener gets
     * onBillingReady(false) and then onBillingNotReady, in that order.
     */
    fun queryPurchases() {
        if (billingClient != null) {
            activity.showProgress(false)
            // The request gets its own copy of skuList.
            val skus = ArrayList(skuList)
            val client = billingClient
            if (client != null) {
                // Query the SKU details of the in-app products
                val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
                client.querySkuDetailsAsync(params, SkuDetailsListener(this))
            }
        } else {
            Timber.d("Billing Client not ready")
            listener?.onBillingReady(false)
            listener?.onBillingNotReady()
        }
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        // Reconnects only when going online while pendingReconnect is false. The listener below
        // hears about every change either way.
        if (pendingReconnect != isOnline && isOnline) {
            connectBillingClient()
            pendingReconnect = false
        }

        listener?.onConnectivityChanged(isOnline)
    }

    /**
     * The first call creates the client and binds the service. Later calls skip setup and go
     * straight to queryPurchases.
     */
    fun connectBillingClient() {
        if (billingClient == null) {
            if (activity == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()

            // Every failure branch reports through setupListener, which hides this progress.
            activity.showProgress(false)
            if (purchaseVerifier.isOnline(activity)) {
                pendingReconnect = true
            }

            val client = billingClient
            if (client != null) {
                val setupListener = BillingSetupListener(this)
                client.startConnection(setupListener)
            }
        } else {
            queryPurchases()
        }
    }

    /**
     * Returns without any callback for unknown ids, ids without loaded details, or a missing
     * client.
     */
    fun launchPurchaseFlow(skuId: String) {
        if (skuId !in skuList) {
            return
        }

        val skuDetails = skuDetailsMap[skuId] ?: return
        // Only the details are set and every other field keeps its neutral value.
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        val client = billingClient ?: return
        purchasingSku = skuId
        // A failure is reported through onPurchasesUpdated(result, null).
        client.launchBillingFlow(activity, flowParams)
    }
}
