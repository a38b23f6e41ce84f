// Stand-in for Google Play Billing Library 2 (com.android.billingclient:billing), which cannot run here:
// only the members the app calls.
// How it answers: startConnection succeeds; querySkuDetailsAsync lists every requested product id of the
// requested type; launchBillingFlow never takes a payment: it answers ITEM_UNAVAILABLE ("no payment service in
// this stand-in") to the caller and to the PurchasesUpdatedListener. Only a test may change that, by calling
// completeNextPurchaseForTest() before the purchase: the next launchBillingFlow then reports an owned purchase
// (OK), which queryPurchases lists until consumeAsync consumes it. Asynchronous answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase state lives in static fields shared by every client in the process and is held only in
 * memory, so owned purchases are lost when the process ends, while Google Play keeps them for the
 * account and queryPurchases returns them again later.
 */
public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    /** Purchases made (only through completeNextPurchaseForTest) and not yet consumed, by token. */
    private static final Map<String, Purchase> ownedPurchases = new LinkedHashMap<>();
    private static boolean completeNextPurchase;
    private static int purchaseCount;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** For tests only: the next launchBillingFlow (of any client) reports a completed purchase. */
    public static synchronized void completeNextPurchaseForTest() {
        completeNextPurchase = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Marks the client ready at once, before the setup callback runs, whereas the library is ready
     * only after its service connects; onBillingServiceDisconnected is never called here.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                // Each entry carries only the id, the type and a title equal to the id, with no
                // price or description, unlike the details Google Play returns.
                details.add(new SkuDetails(new JSONObject().put("productId", sku)
                        .put("type", params.getSkuType()).put("title", sku).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult result = disconnected();
            listener.onPurchasesUpdated(result, null);
            return result;
        }
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (completeNextPurchase) {
                completeNextPurchase = false;
                purchaseCount++;
                try {
                    purchase = new Purchase(new JSONObject()
                            .put("orderId", "stand-in." + purchaseCount)
                            .put("packageName", context.getPackageName())
                            .put("productId", params.getSkuDetails().getSku())
                            .put("purchaseTime", System.currentTimeMillis())
                            .put("purchaseState", 0)
                            .put("purchaseToken", "stand-in-token-" + purchaseCount)
                            .toString(), "stand-in-signature-" + purchaseCount);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ownedPurchases.put(purchase.getPurchaseToken(), purchase);
            }
        }
        if (purchase == null) {
            BillingResult result = result(BillingResponseCode.ITEM_UNAVAILABLE, "no payment service in this stand-in");
            listener.onPurchasesUpdated(result, null);
            return result;
        }
        final List<Purchase> purchases = Collections.singletonList(purchase);
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(disconnected(), null);
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""),
                    new ArrayList<>(ownedPurchases.values()));
        }
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final String token = params.getPurchaseToken();
        if (!ready) {
            consumeListener.onConsumeResponse(disconnected(), token);
            return;
        }
        final boolean consumed;
        synchronized (BillingClient.class) {
            consumed = ownedPurchases.remove(token) != null;
        }
        final BillingResult result = consumed ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> consumeListener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Does nothing here, and build does not require it, whereas the library's build throws
         * IllegalArgumentException unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }
}
