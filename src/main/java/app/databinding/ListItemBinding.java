/*
 * Wraps the fragment_track_order layout, whose root is a ConstraintLayout holding one
 * RecyclerView. inflate builds the tree, adds it to parent only when asked, and binds the list
 * found by R.id.rv_track_order; getRoot returns the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;

public final class ListItemBinding {
    public final RecyclerView rvTrackOrder;
    public final ConstraintLayout rootLayout;

    public ListItemBinding(ConstraintLayout rootLayout, RecyclerView rvTrackOrder) {
        this.rootLayout = rootLayout;
        this.rvTrackOrder = rvTrackOrder;
    }

    /**
     * Inflates fragment_track_order and binds its list.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast runs before the constructor, so a layout whose top element is not a
        // ConstraintLayout throws ClassCastException and no binding is created.
        return new ListItemBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.rv_track_order));
    }

    /**
     * The root view, the ConstraintLayout.
     */
    public View getRoot() {
        return rootLayout;
    }
}
