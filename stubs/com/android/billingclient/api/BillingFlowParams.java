// Stand-in for Google Play Billing's purchase-flow parameters (com.android.billingclient.api.BillingFlowParams).
package com.android.billingclient.api;

/** What a purchase flow buys. */
public class BillingFlowParams {

    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The product to buy. */
    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    /** Builds the parameters. */
    public static final class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be set");
            }
            return new BillingFlowParams(skuDetails);
        }
    }
}
