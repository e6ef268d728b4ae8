/*
 * Holds two RecyclerViews, one label and their ConstraintLayout container. Nothing here inflates a
 * layout: the caller finds the five views and passes them in order, and tvAllCategories is
 * dropped.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final RecyclerView rvMyFavoritCategories;
    public final RecyclerView rvAllCategories;
    public final TextView tvMyFavoritCategories;
    /**
     * There is no getRoot method, so callers read this field to get the container view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * rvAllCategories and rvMyFavoritCategories share a type, so swapping them still compiles. tvAllCategories is not
     * kept.
     */
    public ListLayoutBinding(ConstraintLayout rootLayout,
                             RecyclerView rvAllCategories,
                             RecyclerView rvMyFavoritCategories,
                             TextView tvAllCategories,
                             TextView tvMyFavoritCategories) {
        this.rootLayout = rootLayout;
        this.rvAllCategories = rvAllCategories;
        this.rvMyFavoritCategories = rvMyFavoritCategories;
        this.tvMyFavoritCategories = tvMyFavoritCategories;
    }
}
