package app.billing.flow

import d.a.a.a.u
import d.a.a.a.x

class BillingSetupListener (
    private val owner: PurchaseManager
) : u {
    /**
     * Hides the progress shown at connect. On success it goes straight on to the product query.
     */
    override fun a(billingResult: x) {
        owner.activity.hideCustomProgress()
        if (billingResult.a == 0) {
           owner.queryPurchases()
        } else {
            owner.listener?.onBillingReady(false)
            owner.listener?.onSetupFailed()
        }
    }

}
