package app.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView rvProducts;

    /**
     * textView2 is accepted but not stored, so only the scroll view and list are exposed.
     */
    public RecyclerLayoutBinding(NestedScrollView scrollView,
                                 RecyclerView rvProducts,
                                 TextView textView2) {
        this.scrollView = scrollView;
        this.rvProducts = rvProducts;
    }
}
