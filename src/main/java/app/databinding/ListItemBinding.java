package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Holds the root layout and its single list, and nothing else is bound.
     */
    public ListItemBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
