/*
 * Handles the end of billing setup by hiding the progress that connectBillingClient showed. On
 * success it queries products; otherwise it reports billing as not ready.
 */
package app.billing.flow

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener (
    private val owner: PurchaseManager
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        owner.activity.hideProgress()
        if (billingResult.responseCode == 0) {
           owner.queryPurchases()
        } else {
            owner.listener?.onBillingReady(false)
            owner.listener?.onSetupFailed()
        }
    }

    /**
     * A disconnect only reports not-ready, and no reconnect is started here.
     */
    override fun onBillingServiceDisconnected() {
        owner.listener?.onBillingReady(false)
    }

}
