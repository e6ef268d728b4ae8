/*
 * Click handler bound to one order: on a tap it passes that order's URL to the adapter's
 * OnOrderUrlClickListener. The order is captured when the row is bound.
 */
package app.trackorder.ui;

import android.view.View;

import com.braranor.increaseinstalikes.data.network.response.TrackOrderResponse;

public final class OrderClickListener implements View.OnClickListener {
    public final TrackOrderAdapter adapter;
    public final TrackOrderResponse.Order order;

    public OrderClickListener(TrackOrderAdapter trackOrderAdapter, TrackOrderResponse.Order order) {
        this.adapter = trackOrderAdapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.openUrl(this.order.getUrl());
    }
}
