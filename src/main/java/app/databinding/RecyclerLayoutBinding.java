package app.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * footerText is accepted but not stored, so only the scroll view and list are exposed.
     */
    public RecyclerLayoutBinding(NestedScrollView scrollView,
                                 RecyclerView recyclerView,
                                 TextView footerText) {
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
