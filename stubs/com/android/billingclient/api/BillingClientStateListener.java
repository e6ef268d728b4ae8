// Stand-in for Google Play Billing's connection listener (com.android.billingclient.api.BillingClientStateListener).
package com.android.billingclient.api;

/** Hears the outcome of startConnection. */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
