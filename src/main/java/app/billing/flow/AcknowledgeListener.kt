package app.billing.flow

import d.a.a.a.B
import d.a.a.a.C
import d.a.a.a.x

class AcknowledgeListener(
    private val parent: PurchaseManager, val purchase: C
) : B {
    /**
     * Only code 0 counts as success. Both paths report productId from the purchase JSON, or ""
     * when it is absent.
     */
    override fun a(billingResult: x?, purchaseToken: String?) {
        if (billingResult != null && billingResult.a == 0) {
            parent.listener?.onAcknowledged(purchase.c.optString("productId"))
        } else {
            parent.listener?.onAcknowledgeFailed(purchase.c.optString("productId"))
        }
    }
}
