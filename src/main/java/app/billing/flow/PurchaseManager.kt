package app.billing.flow

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.ixsaro.words.view.base.BaseActivity
import d.a.a.a.C
import d.a.a.a.D
import d.a.a.a.E
import d.a.a.a.b_2
import d.a.a.a.c_2
import d.a.a.a.e_2
import d.a.a.a.f_2
import d.a.a.a.m_2
import d.a.a.a.n_2
import d.a.a.a.o
import d.a.a.a.t
import d.a.a.a.v
import d.a.a.a.x
import d.a.a.a.y
import util.view.showCustomProgress
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs billing setup, product-detail queries and the purchase launch. It receives purchase updates
 * through a() and network changes from purchaseVerifier.
 */
class PurchaseManager(
    val activity: BaseActivity<*, *>, val skuList: List<String>,
    val listener: PurchaseListener?
) : D, NetworkReceiver.ConnectivityListener {

    interface PurchaseListener {
        fun onSetupFailed()
        fun onBillingNotReady()
        fun onPurchaseUpdated(purchase: C)
        fun onAcknowledged(sku: String)
        fun onAcknowledgeFailed(sku: String)
        fun onBillingReady(isReady: Boolean)
        fun onConnectivityChanged(isOnline: Boolean)
    }

    /**
     * Stays null until connectBillingClient creates it. After that, later connectBillingClient
     * calls only re-query products and never build a new client.
     */
    var billingClient: c_2? = null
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
    val skuDetailsMap = HashMap<String, E>()

    /**
     * Each purchase reaches the listener only when code a is 0 and the list is non-null. Any other
     * result is not passed on.
     */
    override fun a(billingResult: x?, purchases: MutableList<C>?) {
        n.a.b_2.c.a("onPurchasesUpdated: ${billingResult?.a}")

        if (billingResult != null && billingResult.a == 0 && purchases != null) {
            for (purchase in purchases) {
                listener?.onPurchaseUpdated(purchase)
            }
        } else if (billingResult != null) {
            val responseCode = billingResult.a
        }
    }

    /**
     * The progress shown here is hidden by SkuDetailsListener. Without a client, the listener gets
     * onBillingReady(false) and then onBillingNotReady, in that order.
     */
    fun queryPurchases() {
        if (billingClient != null) {
            activity.showCustomProgress()
            // The request gets its own copy of skuList.
            val skus = ArrayList(skuList)
            val client = billingClient
            if (client != null) {
                // Query the SKU details of the in-app products
                val detailsListener = SkuDetailsListener(this)
                val clientImpl = client as t
                // Even when the client is not usable, SkuDetailsListener is called directly, so
                // the progress indicator is still hidden.
                if (!clientImpl.a()) {
                    detailsListener.a(y.k, null)
                } else if (TextUtils.isEmpty("inapp")) {
                    d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.")
                    detailsListener.a(y.e, null)
                } else if (clientImpl.a(
                        e_2(clientImpl, "inapp", skus, detailsListener), 30000L,
                        f_2(clientImpl, detailsListener)
                    ) == null
                ) {
                    // A null return from the 30000 ms scheduled request counts as a failure. The
                    // listener then receives clientImpl.b().
                    detailsListener.a(clientImpl.b(), null)
                }
            }
        } else {
            n.a.b_2.c.a("Billing Client not ready")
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
            billingClient = t(activity, 0, 0, true, this)

            // Every failure branch below reports through setupListener, which hides this progress.
            activity.showCustomProgress()
            if (purchaseVerifier.isOnline(activity)) {
                pendingReconnect = true
            }

            val client = billingClient
            if (client != null) {
                val setupListener = BillingSetupListener(this)
                val clientImpl = client as t
                // State 1 means a connect is already running and 3 means the client is closed. Any
                // other state starts a fresh bind.
                if (clientImpl.a()) {
                    d.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.")
                    setupListener.a(y.j)
                } else {
                    val state = clientImpl.a
                    if (state == 1) {
                        d.a.a.b.a_2.c(
                            "BillingClient",
                            "Client is already in the process of connecting to billing service."
                        )
                        setupListener.a(y.c)
                    } else if (state == 3) {
                        d.a.a.b.a_2.c(
                            "BillingClient",
                            "Client was already closed and can't be reused. Please create another instance."
                        )
                        setupListener.a(y.k)
                    } else {
                        // Marked as connecting before binding, and reset to 0 at the end if
                        // binding fails, so a later call can retry.
                        clientImpl.a = 1
                        val broadcastManager = clientImpl.d_4
                        val receiver = broadcastManager.b
                        val context = broadcastManager.a
                        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                        // Flag b makes sure the receiver is registered only once across retries.
                        if (!receiver.b) {
                            context.registerReceiver(b_2.a(broadcastManager), filter)
                            receiver.b = true
                        }
                        d.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.")
                        clientImpl.i = clientImpl.a_2(setupListener, null)
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        val services = clientImpl.e.packageManager.queryIntentServices(intent, 0)
                        // Only the first resolved service is tried, and it must come from
                        // com.android.vending.
                        if (services != null && !services.isEmpty()) {
                            val info = services[0]
                            val serviceInfo = info.serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val name = info.serviceInfo.name
                                if ("com.android.vending" == packageName && name != null) {
                                    val component = ComponentName(packageName, name)
                                    val bindIntent = Intent(intent)
                                    bindIntent.component = component
                                    bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b)
                                    // The flag 1 is Context.BIND_AUTO_CREATE. On success the
                                    // method returns, and the setup result arrives later through
                                    // clientImpl.i.
                                    if (clientImpl.e.bindService(bindIntent, clientImpl.i, 1)) {
                                        d.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.")
                                        return
                                    }
                                    d.a.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.")
                                } else {
                                    d.a.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.")
                                }
                            }
                        }
                        // Every bind failure reaches this point.
                        clientImpl.a = 0
                        d.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.")
                        setupListener.a(y.b)
                    }
                }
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
        // Only the details are set and every other field keeps its neutral value. So the update
        // and extra-params checks below fail only when the details hold a rewardToken.
        val flowParams = v()
        flowParams.a = skuDetails
        flowParams.b = null
        flowParams.c = null
        flowParams.d = false
        flowParams.e = 0
        flowParams.f = null

        val client = billingClient ?: return
        val clientImpl = client as t
        if (!clientImpl.a()) {
            clientImpl.a(y.k)
            return
        }

        val details = flowParams.a
        val skuType = if (details == null) null else details.b.optString("type")
        val sku = if (details == null) null else details.a()
        val hasRewardToken = details != null && details.b.has("rewardToken")

        if (sku == null) {
            d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.")
            clientImpl.a(y.h)
        } else if (skuType == null) {
            d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.")
            clientImpl.a(y.i)
        } else if (skuType == "subs" && !clientImpl.j) {
            d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.")
            clientImpl.a(y.m)
        } else {
            val isSubscriptionUpdate = flowParams.b != null
            if (isSubscriptionUpdate && !clientImpl.k) {
                d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.")
                clientImpl.a(y.n)
            } else if ((flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0) &&
                !clientImpl.l
            ) {
                d.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.")
                clientImpl.a(y.f)
            } else if (hasRewardToken && !clientImpl.l) {
                d.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.")
                clientImpl.a(y.f)
            } else {
                d.a.a.b.a_2.b("BillingClient", "Constructing buy intent for $sku, item type: $skuType")
                val future: Future<*>
                // With l set, one request carries all extras. The API version is 9 when m is set,
                // 7 when flowParams.a() holds, and 6 otherwise.
                if (clientImpl.l) {
                    val extraParams = d.a.a.b.a_2.a(flowParams, clientImpl.m, clientImpl.o, clientImpl.b)
                    if (!details!!.b().isEmpty()) {
                        extraParams.putString("skuDetailsToken", details.b())
                    }
                    if (hasRewardToken) {
                        extraParams.putString("rewardToken", details.b.optString("rewardToken"))
                        val childDirected = clientImpl.f
                        if (childDirected != 0) {
                            extraParams.putInt("childDirected", childDirected)
                        }
                        val underAgeOfConsent = clientImpl.g
                        if (underAgeOfConsent != 0) {
                            extraParams.putInt("underAgeOfConsent", underAgeOfConsent)
                        }
                    }
                    var apiVersion = 6
                    if (clientImpl.m) {
                        apiVersion = 9
                    } else if (flowParams.a()) {
                        apiVersion = 7
                    }
                    // Each request is scheduled with 5000 ms and then awaited for up to 5000 ms
                    // below, which blocks the calling thread.
                    future = clientImpl.a(m_2(clientImpl, apiVersion, sku, skuType, extraParams), 5000L, null)
                } else {
                    future = if (isSubscriptionUpdate) {
                        clientImpl.a(n_2(clientImpl, flowParams, sku), 5000L, null)
                    } else {
                        clientImpl.a(o(clientImpl, sku, skuType), 5000L, null)
                    }
                }
                try {
                    val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                    val responseCode = d.a.a.b.a_2.b(buyIntentBundle, "BillingClient")
                    val debugMessage = d.a.a.b.a_2.a(buyIntentBundle, "BillingClient")
                    // A nonzero code is reported through the client's purchase-update path,
                    // d_4.b(), and no activity is started.
                    if (responseCode != 0) {
                        d.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: $responseCode")
                        val resultBuilder = x.a()
                        resultBuilder.a = responseCode
                        resultBuilder.b = debugMessage
                        val result = resultBuilder.a()
                        clientImpl.d_4.b().a(result, null)
                        return
                    }
                    // ProxyBillingActivity starts the BUY_INTENT and returns the outcome through
                    // receiver q.
                    val intent = Intent(activity, ProxyBillingActivity::class.java)
                    intent.putExtra("result_receiver", clientImpl.q)
                    intent.putExtra("BUY_INTENT", buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT"))
                    activity.startActivity(intent)
                } catch (e: TimeoutException) {
                    d.a.a.b.a_2.c(
                        "BillingClient",
                        "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
                    )
                    clientImpl.a(y.l)
                    return
                } catch (e: CancellationException) {
                    d.a.a.b.a_2.c(
                        "BillingClient",
                        "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
                    )
                    clientImpl.a(y.l)
                    return
                } catch (e: Exception) {
                    d.a.a.b.a_2.c(
                        "BillingClient",
                        "Exception while launching billing flow: ; for sku: $sku; try to reconnect"
                    )
                    clientImpl.a(y.k)
                    return
                }
            }
        }
    }
}
