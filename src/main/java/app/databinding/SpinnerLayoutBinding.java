package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SpinnerLayoutBinding {
    public final RecyclerView recyclerView;
    public final Spinner categorySpinner;
    public final ImageView imageView;
    public final NestedScrollView scrollView;

    /**
     * logoImage is stored as imageView. filterCard, actionLayout and footerText are not kept. The
     * root is the NestedScrollView passed first.
     */
    public SpinnerLayoutBinding(NestedScrollView scrollView,
                                MaterialCardView filterCard,
                                LinearLayout actionLayout,
                                ImageView logoImage,
                                RecyclerView recyclerView,
                                Spinner categorySpinner,
                                TextView footerText) {
        this.scrollView = scrollView;
        this.imageView = logoImage;
        this.recyclerView = recyclerView;
        this.categorySpinner = categorySpinner;
    }
}
