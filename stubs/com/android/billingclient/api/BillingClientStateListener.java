// Stand-in for Google Play Billing Library 2 (com.android.billingclient:billing), which cannot run here:
// only the members the app calls. See BillingClient for how it answers.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
