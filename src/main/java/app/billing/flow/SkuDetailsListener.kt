package app.billing.flow

import android.text.TextUtils
import d.a.a.a.C
import d.a.a.a.E
import d.a.a.a.F
import d.a.a.a.p
import d.a.a.a.t
import d.a.a.a.x
import d.a.a.a.y
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class SkuDetailsListener (
    private val owner: PurchaseManager
) : F {

    /**
     * Hides the progress from queryPurchases. On code 0 it stores details, restores owned in-app
     * purchases, and then reports readiness as the current online state.
     */
    override fun a(billingResult: x, skuDetailsList: MutableList<E>?) {
        owner.activity.hideCustomProgress()
        if (billingResult.a == 0) {
            n.a.b_2.c.a("querySkuDetailsAsync, responseCode: ${billingResult.a}")
            n.a.b_2.c.a("querySkuDetailsAsync success: $skuDetailsList")
            // Refresh SKU details
            for (skuDetails in skuDetailsList!!) {
                if(skuDetails.a() in owner.skuList)
                    owner.skuDetailsMap[skuDetails.a()] = skuDetails
            }

            // Restore purchases
            val clientImpl = owner.billingClient!! as t
            val purchasesResult: C.a_2
            if (!clientImpl.a()) {
                purchasesResult = C.a_2(y.k, null)
            } else if (TextUtils.isEmpty("inapp")) {
                d.a.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.")
                purchasesResult = C.a_2(y.e, null)
            } else {
                // Waits up to 5000 ms. Timeout and cancellation give y.l, and any other error
                // gives y.g.
                val future = clientImpl.a(p(clientImpl, "inapp"), 5000L, null)
                purchasesResult = try {
                    future.get(5000L, TimeUnit.MILLISECONDS) as C.a_2
                } catch (e: TimeoutException) {
                    C.a_2(y.l, null)
                } catch (e: CancellationException) {
                    C.a_2(y.l, null)
                } catch (e: Exception) {
                    C.a_2(y.g, null)
                }
            }
            // Restored purchases reach the listener through the same call as new ones.
            for (purchase in purchasesResult.a) {
                owner.listener?.onPurchaseUpdated(purchase)
            }
            owner.listener?.onBillingReady(owner.purchaseVerifier.isOnline(owner.activity))
        }
        else{
            n.a.b_2.c.a("Can't querySkuDetailsAsync, responseCode: ${billingResult.a}")
            owner.listener?.onBillingReady(false)
        }
    }
}
