/*
 * Shows tracked orders in a RecyclerView. setOrders replaces the backing list and redraws the
 * rows. onCreateViewHolder inflates one row layout and caches its five views in OrderViewHolder.
 * onBindViewHolder fills in product name, starting count, date and status, colours the status by
 * its value and attaches an OrderClickListener to the image. Taps flow back through the listener
 * given to the constructor, which receives the order's URL.
 */
package app.trackorder.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.data.network.response.TrackOrderResponse;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.OrderViewHolder> {
    /**
     * Used to inflate rows and to resolve colour resources.
     */
    public final Context context;
    /**
     * Receives the URL of whichever order's image is tapped; OrderClickListener reads this field
     * directly.
     */
    public final OnOrderUrlClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setOrders stores the given
     * list as it is.
     */
    public List<TrackOrderResponse.Order> orders;

    /**
     * Holds direct references to the row's views so that binding avoids repeated lookups; as an
     * inner class it can only be created through an adapter instance.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final TextView orderDateView;
        public final TextView productNameView;
        public final TextView startCountView;
        public final TextView statusView;
        public final ImageView imageView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Each lookup is null-checked by the Kotlin intrinsic, so a row layout missing one of
            // these ids fails when the holder is created, not later at bind time.
            View productNameFound = itemView.findViewById(R.id.tvProductName);
            Intrinsics.checkNotNullExpressionValue(productNameFound, "itemView.findViewById(R.id.tvProductName)");
            this.productNameView = (TextView) productNameFound;
            View startCountFound = itemView.findViewById(R.id.tvStartCount);
            Intrinsics.checkNotNullExpressionValue(startCountFound, "itemView.findViewById(R.id.tvStartCount)");
            this.startCountView = (TextView) startCountFound;
            View orderDateFound = itemView.findViewById(R.id.tvOrderDate);
            Intrinsics.checkNotNullExpressionValue(orderDateFound, "itemView.findViewById(R.id.tvOrderDate)");
            this.orderDateView = (TextView) orderDateFound;
            View statusFound = itemView.findViewById(R.id.tvOrderStatus);
            Intrinsics.checkNotNullExpressionValue(statusFound, "itemView.findViewById(R.id.tvOrderStatus)");
            this.statusView = (TextView) statusFound;
            View imageFound = itemView.findViewById(R.id.ivViewImage);
            Intrinsics.checkNotNullExpressionValue(imageFound, "itemView.findViewById(R.id.ivViewImage)");
            this.imageView = (ImageView) imageFound;
        }
    }

    public TrackOrderAdapter(Context context, OnOrderUrlClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.orders = java.util.Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout parameters apply.
        View it = LayoutInflater.from(this.context).inflate(R.layout.single_track_order_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "view");
        return new OrderViewHolder(it);
    }

    public final void setOrders(List<TrackOrderResponse.Order> trackOrders) {
        if (trackOrders == null) {
            Intrinsics.checkNotNullParameter(trackOrders, "trackOrders");
            throw null;
        } else if (!trackOrders.isEmpty()) {
            this.orders = trackOrders;
            // Redraws every row, since no per-item difference is computed.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        // RecyclerView supplies a position within the range that getItemCount reports.
        TrackOrderResponse.Order order = this.orders.get(position);
        holder.productNameView.setText(order.getProductName());
        TextView startCountView = holder.startCountView;
        StringBuilder sb = new StringBuilder();
        // For example, a start count of 150 shows "Starting Count: 150".
        sb.append("Starting Count: ");
        sb.append(order.getStartCount());
        startCountView.setText(sb.toString());
        TextView orderDateView = holder.orderDateView;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Date: ");
        sb2.append(order.getOrderDate());
        orderDateView.setText(sb2.toString());
        // The "-Ad" suffix is removed before display and matching; for example "Completed-Ad"
        // shows as "Completed" and gets the completed colour.
        String status = order.getStatus().replace("-Ad", "");
        TextView textView3 = holder.statusView;
        textView3.setText(order.getStatus().replace("-Ad", ""));
        TextView textView4 = holder.statusView;
        // Lower-casing with a fixed English locale keeps matching stable under locales with
        // different case rules, such as the Turkish dotted i.
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        String lowerCase = status.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        // Status background colour; unknown statuses use the default category colour
        int color;
        // Switching on the hash picks a case cheaply; each case re-checks with equals, so a
        // different string with the same hash falls through to the default colour.
        switch (lowerCase.hashCode()) {
            case -1402931637:
                if (lowerCase.equals("completed")) {
                    // Each match sets the colour and the click listener, then returns early so the
                    // block below the switch does not overwrite the colour.
                    color = ContextCompat.getColor(this.context, R.color.complete);
                    textView4.setBackgroundColor(color);
                    holder.imageView.setOnClickListener(new OrderClickListener(this, order));
                    return;
                }
                break;
            case -707924457:
                if (lowerCase.equals("refunded")) {
                    // Refunded and canceled share the cancel colour.
                    color = ContextCompat.getColor(this.context, R.color.cancel);
                    textView4.setBackgroundColor(color);
                    holder.imageView.setOnClickListener(new OrderClickListener(this, order));
                    return;
                }
                break;
            case -682587753:
                if (lowerCase.equals("pending")) {
                    // Pending uses the same colour as the fallback, so unmatched statuses look
                    // like pending ones.
                    color = ContextCompat.getColor(this.context, R.color.categoryItem);
                    textView4.setBackgroundColor(color);
                    holder.imageView.setOnClickListener(new OrderClickListener(this, order));
                    return;
                }
                break;
            case -123173735:
                if (lowerCase.equals("canceled")) {
                    color = ContextCompat.getColor(this.context, R.color.cancel);
                    textView4.setBackgroundColor(color);
                    holder.imageView.setOnClickListener(new OrderClickListener(this, order));
                    return;
                }
                break;
            case 422194963:
                if (lowerCase.equals("processing")) {
                    color = ContextCompat.getColor(this.context, R.color.processing);
                    textView4.setBackgroundColor(color);
                    holder.imageView.setOnClickListener(new OrderClickListener(this, order));
                    return;
                }
                break;
        }
        // Reached for a status such as "On Hold"; every path installs a fresh listener, so a
        // recycled holder never keeps a previous order's URL.
        color = ContextCompat.getColor(this.context, R.color.categoryItem);
        textView4.setBackgroundColor(color);
        holder.imageView.setOnClickListener(new OrderClickListener(this, order));
    }

    /**
     * Implemented by whoever creates the adapter; it gets the raw URL of the tapped order.
     */
    public interface OnOrderUrlClickListener {
        void openUrl(String url);
    }
}
