/*
 * Binds the fragment_purchase_likes layout under a NestedScrollView root: a Spinner named
 * spnrCategory, an ImageView and a RecyclerView of products. inflate builds the tree, optionally
 * attaches it, looks up seven children by id and passes them in parameter order. Four are kept in
 * final public fields, and getRoot returns the same NestedScrollView cast from the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;
import com.google.android.material.card.MaterialCardView;

public final class SpinnerLayoutBinding {
    public final RecyclerView rvProducts;
    public final Spinner spnrCategory;
    public final ImageView ivMedia;
    public final NestedScrollView scrollView;

    /**
     * cvMedia, llOrder and tvOrderInfo are not kept. The
     * root is the NestedScrollView passed first.
     */
    public SpinnerLayoutBinding(NestedScrollView scrollView,
                                MaterialCardView cvMedia,
                                LinearLayout llOrder,
                                ImageView ivMedia,
                                RecyclerView rvProducts,
                                Spinner spnrCategory,
                                TextView tvOrderInfo) {
        this.scrollView = scrollView;
        this.ivMedia = ivMedia;
        this.rvProducts = rvProducts;
        this.spnrCategory = spnrCategory;
    }

    /**
     * Inflates fragment_purchase_likes and binds its views.
     */
    public static SpinnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the root unattached while still giving it layout params
        // for parent. With attachToParent true, parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_purchase_likes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // cv_media, ll_order and tv_order_info are looked up to fill their parameter slots even
        // though the constructor discards them. The lookup order must match the parameter order.
        return new SpinnerLayoutBinding((NestedScrollView) root,
                RequiredViews.find(root, R.id.cv_media),
                RequiredViews.find(root, R.id.ll_order),
                RequiredViews.find(root, R.id.iv_media),
                RequiredViews.find(root, R.id.rv_products),
                RequiredViews.find(root, R.id.spnr_category),
                RequiredViews.find(root, R.id.tv_order_info));
    }

    /**
     * The root view, the NestedScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
