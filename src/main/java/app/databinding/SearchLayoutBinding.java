package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SearchLayoutBinding {
    public final LinearLayout filterLayout;
    public final SearchView searchView;
    public final MaterialButton actionButton;
    public final RecyclerView resultList;
    public final NestedScrollView scrollView;

    /**
     * filterIcon and helperText are accepted but not stored. The root is the NestedScrollView
     * passed first.
     */
    public SearchLayoutBinding(NestedScrollView scrollView,
                               MaterialButton actionButton,
                               ImageView filterIcon,
                               LinearLayout filterLayout,
                               RecyclerView resultList,
                               SearchView searchView,
                               TextView helperText) {
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.filterLayout = filterLayout;
        this.resultList = resultList;
        this.searchView = searchView;
    }
}
