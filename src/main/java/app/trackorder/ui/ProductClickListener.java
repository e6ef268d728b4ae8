package app.trackorder.ui;

import android.view.View;

import com.braranor.increaseinstalikes.data.network.response.ApiResponse;

/**
 * Forwards a purchase-button tap to the adapter's OnBuyClickListener, passing the product captured
 * when the row was bound; the adapter's listener is read on each click.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final CoinProductAdapter adapter;
    public final ApiResponse.Product product;

    @Override
    public final void onClick(View view) {
        adapter.listener.onBuy(product);
    }

    public ProductClickListener(CoinProductAdapter adapter, ApiResponse.Product product) {
        this.adapter = adapter;
        this.product = product;
    }
}
