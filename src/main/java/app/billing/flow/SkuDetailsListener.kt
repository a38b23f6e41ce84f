/*
 * Handles the product-detail response and hides the progress first. On success it caches details
 * for listed products, passes each purchase returned by queryPurchases to the listener and reports
 * readiness from current connectivity. On failure it reports not ready.
 */
package app.billing.flow

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import timber.log.Timber

class SkuDetailsListener (
    private val owner: PurchaseManager
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        owner.activity.hideProgress()
        if (billingResult.responseCode == 0) {
            Timber.d("querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
            Timber.d("querySkuDetailsAsync success: $skuDetailsList")
            // Refresh SKU details
            for (skuDetails in skuDetailsList!!) {
                // Details for products outside skuList are dropped, so launchPurchaseFlow finds
                // only listed ones.
                if(skuDetails.sku in owner.skuList)
                    owner.skuDetailsMap[skuDetails.sku] = skuDetails
            }

            // Restore purchases
            val purchasesResult = owner.billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
            for (purchase in purchasesResult.purchasesList.orEmpty()) {
                owner.listener?.onPurchaseUpdated(purchase)
            }
            // Ready is true only if the device is online at this moment, even though the query
            // succeeded.
            owner.listener?.onBillingReady(owner.purchaseVerifier.isOnline(owner.activity))
        }
        else{
            Timber.d("Can't querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
            owner.listener?.onBillingReady(false)
        }
    }
}
