/*
 * Holds a Google Play Billing Purchase and, when run, hands it to the profile delegate's
 * consumePurchase. The purchase reference is fixed at construction.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ConsumePurchaseRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final com.android.billingclient.api.Purchase purchase;
  
  public ConsumePurchaseRunnable(DecoratedProfileView profileView, com.android.billingclient.api.Purchase purchase) {
    this.profileView = profileView;
    this.purchase = purchase;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.consumePurchase(this.purchase);
  }
}
