/*
 * Lists ApiResponse.Product entries priced in coins, each row showing the coin cost, the product
 * name and a generated description. products starts as an empty list and is replaced through the
 * public field, and each bind reads it by position. Every bind sets a new ProductClickListener on
 * the purchase button. That listener hands the bound product to the OnBuyClickListener given to
 * the constructor.
 */
package app.trackorder.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.data.network.response.ApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoinProductAdapter extends RecyclerView.Adapter<CoinProductAdapter.ProductViewHolder> {
    public final Context context;
    public final OnBuyClickListener listener;
    /**
     * The initial empty list cannot be added to, so new data must be assigned as a new list.
     */
    public List<ApiResponse.Product> products;

    @Override
    public int getItemCount() {
        return this.products.size ();
    }

    @Override
    public void onBindViewHolder(CoinProductAdapter.ProductViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            ApiResponse.Product product = this.products.get(position);
            TextView textView = holder.coinView;
            // The tv_price view holds the coin count, not a money price.
            textView.setText(String.valueOf(product.getCoin_needed()));
            textView = holder.descriptionView;
            StringBuilder builder = new StringBuilder();
            builder.append("Order ");
            builder.append(product.getProduct_name());
            builder.append(" with ");
            builder.append(product.getCoin_needed());
            // With product name "100 Likes" and coin_needed 50, the text reads "Order 100 Likes
            // with 50 coins & get Instant service."
            builder.append(" coins & get Instant service.");
            textView.setText(builder.toString());
            holder.nameView.setText(product.getProduct_name());
            // A fresh listener on every bind overwrites the one left on a recycled button, so the
            // click carries this row's product.
            holder.purchaseButton.setOnClickListener(new ProductClickListener(this, product));
        }
    }

    @Override
    public CoinProductAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // Inflated against parent without attaching; RecyclerView adds the view itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.product_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ProductViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    public CoinProductAdapter(Context context, OnBuyClickListener listener) {
        this.context = context;
        this.listener = listener;
        products = java.util.Collections.emptyList();
    }

    /**
     * Looks up the four row views once; a missing id fails construction through
     * checkNotNullExpressionValue.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView coinView;
        public final TextView descriptionView;
        public final TextView nameView;
        public final Button purchaseButton;

        public ProductViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tv_productName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_productName)");
            nameView = (TextView)view;
            view = itemView.findViewById(R.id.tv_price);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_price)");
            coinView = (TextView)view;
            view = itemView.findViewById(R.id.tv_product_details);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_product_details)");
            descriptionView = (TextView)view;
            view = itemView.findViewById(R.id.btn_purchase);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.btn_purchase)");
            purchaseButton = (Button)view;
        }
    }

    /**
     * Called with the product whose purchase button was tapped.
     */
    public interface OnBuyClickListener {
        void onBuy(ApiResponse.Product product);
    }
}
