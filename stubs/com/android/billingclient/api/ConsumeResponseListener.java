// Stand-in for Google Play Billing's consume listener (com.android.billingclient.api.ConsumeResponseListener).
package com.android.billingclient.api;

/** Hears the outcome of consumeAsync. */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
