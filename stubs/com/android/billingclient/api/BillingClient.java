// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): an in-memory
// store that answers unpaid unless a test marks the next purchase paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Connects at once, lists the store's products, and runs purchase flows. A purchase flow answers
 * with a PENDING (unpaid) purchase unless markNextPurchasePaid() was called; a paid purchase can
 * be consumed once. Listeners hear on the main thread.
 */
public class BillingClient {

    /** Response codes. */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** Builds a client. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** Accepted; pending purchases are always possible here. */
        public Builder enablePendingPurchases() {
            return this;
        }

        /** The listener that hears purchase results. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // The Play Billing library's build() also throws when no context was given or
            // enablePendingPurchases() was not called; this stub checks only the listener.
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static final Map<String, SkuDetails> STORE = new LinkedHashMap<>();
    private static final Set<String> UNCONSUMED = new HashSet<>();
    private static boolean nextPaid;

    static {
        resetForTests();
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, while the library's builder keeps it for connecting to the
        // Play Store.
        return new Builder();
    }

    /** Test-only: the next purchase flow pays (PURCHASED, with token, order id and sku). */
    public static synchronized void markNextPurchasePaid() {
        nextPaid = true;
    }

    /** Test-only: adds or replaces a store product (price in micros, e.g. 990000 for 0.99). */
    public static synchronized void putProduct(String sku, String title, String description,
                                               long priceMicros, String currencyCode) {
        STORE.put(sku, new SkuDetails(sku, SkuType.INAPP, title, description, priceMicros, currencyCode));
    }

    /** Test-only: back to the default store, no marks, nothing unconsumed. */
    public static synchronized void resetForTests() {
        STORE.clear();
        UNCONSUMED.clear();
        nextPaid = false;
        putProduct("coins_100", "100 Coins", "100 coins for orders and hashtags", 990000L, "USD");
        putProduct("coins_500", "500 Coins", "500 coins for orders and hashtags", 3990000L, "USD");
        putProduct("coins_1200", "1200 Coins", "1200 coins for orders and hashtags", 7990000L, "USD");
        putProduct("coins_2500", "2500 Coins", "2500 coins for orders and hashtags", 14990000L, "USD");
    }

    /** Connects; the listener hears OK. */
    public void startConnection(BillingClientStateListener stateListener) {
        // The connection never fails or drops in this stub, unlike the library, where setup can
        // end with an error code and the service can disconnect later.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    /** Lists the store's products of the asked type whose ids are asked for. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = STORE.get(sku);
                if (details != null && details.type.equals(params.getSkuType())) {
                    found.add(details);
                }
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /** Starts a purchase flow; its outcome goes to the purchases-updated listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String sku = params.getSkuDetails().getSku();
        boolean paid;
        synchronized (BillingClient.class) {
            if (!STORE.containsKey(sku)) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE);
            }
            paid = nextPaid;
            nextPaid = false;
        }
        String token = UUID.randomUUID().toString();
        Purchase purchase;
        if (paid) {
            String orderId = "GPA." + UUID.randomUUID().toString().substring(0, 23).toUpperCase(java.util.Locale.ROOT);
            purchase = new Purchase(sku, token, orderId, Purchase.PurchaseState.PURCHASED);
            synchronized (BillingClient.class) {
                UNCONSUMED.add(token);
            }
        } else {
            purchase = new Purchase(sku, token, "", Purchase.PurchaseState.PENDING);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        return result(BillingResponseCode.OK);
    }

    /** Consumes a paid, not yet consumed purchase (OK), else ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        // Unlike the library, which answers SERVICE_DISCONNECTED when the client is not ready,
        // this stub never checks ready before consuming.
        String token = params.getPurchaseToken();
        boolean owned;
        synchronized (BillingClient.class) {
            owned = UNCONSUMED.remove(token);
        }
        BillingResult answer = result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> consumeListener.onConsumeResponse(answer, token));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
