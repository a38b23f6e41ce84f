/*
 * Reports whether consuming one purchase succeeded to the PurchaseManager's listener, naming that
 * purchase's sku.
 */
package app.billing.flow

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

class AcknowledgeListener(
    private val parent: PurchaseManager, val purchase: Purchase
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult?, purchaseToken: String?) {
        // A null result goes to the failure branch, as does any nonzero response code.
        if (billingResult != null && billingResult.responseCode == 0) {
            parent.listener?.onAcknowledged(purchase.sku)
        } else {
            parent.listener?.onAcknowledgeFailed(purchase.sku)
        }
    }
}
