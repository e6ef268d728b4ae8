// Stand-in for Google Play Billing's purchase (com.android.billingclient.api.Purchase).
package com.android.billingclient.api;

/** One purchase: its product, token, order id and state. */
public class Purchase {

    /** Purchase states. */
    public static final class PurchaseState {
        /**
         * The public PurchaseState also defines UNSPECIFIED_STATE (0), which this stub lacks.
         */
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;

    Purchase(String sku, String purchaseToken, String orderId, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
    }

    /** The bought product's id. */
    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** The order id; empty while the purchase is not paid. */
    public String getOrderId() {
        return orderId;
    }

    /** One of PurchaseState. */
    public int getPurchaseState() {
        return purchaseState;
    }
}
