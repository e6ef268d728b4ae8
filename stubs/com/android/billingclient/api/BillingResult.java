// Stand-in for Google Play Billing's result (com.android.billingclient.api.BillingResult).
package com.android.billingclient.api;

/** A response code (BillingClient.BillingResponseCode). */
public class BillingResult {

    /**
     * Only the code is kept; Play Billing's BillingResult also has a debug message.
     */
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** Builds a result. */
    public static final class Builder {
        private int responseCode;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }
}
