package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final RecyclerView secondList;
    public final RecyclerView firstList;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * firstList and secondList share a type, so swapping them still compiles. dividerText is not
     * kept.
     */
    public ListLayoutBinding(ConstraintLayout rootLayout,
                             RecyclerView firstList,
                             RecyclerView secondList,
                             TextView dividerText,
                             TextView titleText) {
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
    }
}
