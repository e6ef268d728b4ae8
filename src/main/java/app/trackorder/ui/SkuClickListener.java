/*
 * Handles a purchase-button tap by passing the SkuDetails bound to that row to the adapter's
 * OnPurchaseListener.
 */
package app.trackorder.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

public final class SkuClickListener implements View.OnClickListener {
    public final SkuAdapter adapter;
    public final SkuDetails sku;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onPurchase(this.sku);
    }

    public SkuClickListener(SkuAdapter adapter, SkuDetails sku) {
        this.adapter = adapter;
        this.sku = sku;
    }
}
