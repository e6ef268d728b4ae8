/*
 * Binds a list of SkuDetails into rows built from the earn_item layout. skus starts as an
 * immutable empty list and is swapped as a whole through the public field. getItemCount and bind
 * both read it. Each bind cleans the store title and wires a new SkuClickListener that carries
 * that row's SkuDetails.
 */
package app.trackorder.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.braranor.increaseinstalikes.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists store products with title, getPrice() text and description. The purchase button hands the
 * SkuDetails to the listener.
 */
public final class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {
    public final Context context;
    public final OnPurchaseListener listener;
    /**
     * The wildcard type means elements cannot be added through this field, so new data arrives as
     * a replacement list.
     */
    public List< ? extends SkuDetails> skus;

    @Override
    public int getItemCount() {
        return this.skus.size();
    }

    @Override
    public void onBindViewHolder(SkuAdapter.SkuViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            SkuDetails skuDetails = this.skus.get(position);
            String title = skuDetails.getTitle();
            // Throws right away if the billing library returned a null title, before any view is
            // touched.
            Intrinsics.checkNotNullExpressionValue(title, "skuDetails.title");

            // Strips the "(app name)" suffix from the store title.
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(this.context.getString(R.string.app_name));
            builder.append(")");
            // Every occurrence is removed and nearby spaces stay: with app_name "Demo", "100 Coins
            // (Demo)" becomes "100 Coins ". A title without that exact text is left unchanged.
            title = title.replace(builder.toString(), "");
            holder.nameView.setText(title);
            // The price string is shown exactly as the store formats it, currency included.
            holder.priceView.setText(skuDetails.getPrice());
            holder.descriptionView.setText(skuDetails.getDescription());
            // A new listener on every bind replaces the one on a recycled button, so a tap always
            // purchases the row's current SKU.
            holder.purchaseButton.setOnClickListener(new SkuClickListener(this, skuDetails));
        }
    }

    @Override
    public SkuAdapter.SkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // Inflated against parent without attaching; RecyclerView adds the row itself.
            View view = LayoutInflater.from(this.context).inflate(com.braranor.increaseinstalikes.R.layout.earn_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SkuViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    public SkuAdapter(Context context, OnPurchaseListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.skus = java.util.Collections.emptyList();
    }

    /**
     * Finds the four row views once; a missing id throws from checkNotNullExpressionValue during
     * construction.
     */
    public static final class SkuViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionView;
        public final TextView nameView;
        public final Button purchaseButton;
        public final TextView priceView;

        public SkuViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(com.braranor.increaseinstalikes.R.id.tv_productName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_productName)");
            this.nameView = (TextView)view;
            view = itemView.findViewById(com.braranor.increaseinstalikes.R.id.tv_price);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_price)");
            this.priceView = (TextView)view;
            view = itemView.findViewById(com.braranor.increaseinstalikes.R.id.tv_product_details);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_product_details)");
            this.descriptionView = (TextView)view;
            view = itemView.findViewById(com.braranor.increaseinstalikes.R.id.btn_purchase);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.btn_purchase)");
            this.purchaseButton = (Button)view;
        }
    }

    /**
     * Receives the SkuDetails of the row whose purchase button was tapped.
     */
    public interface OnPurchaseListener {
        void onPurchase(SkuDetails details);
    }
}
