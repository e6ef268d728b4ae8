package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;
import com.google.android.material.button.MaterialButton;

public final class SearchLayoutBinding {
    public final LinearLayout filterLayout;
    public final SearchView svUsername;
    public final MaterialButton btnSearch;
    public final RecyclerView rvPosts;
    public final NestedScrollView root;
    public final TextView tvAuthorizeAccess;

    /**
     * filterIcon is accepted but not stored; helperText is the link to the authorize-access
     * screen, kept as tvAuthorizeAccess. The root is the NestedScrollView passed first.
     */
    public SearchLayoutBinding(NestedScrollView scrollView,
                               MaterialButton actionButton,
                               ImageView filterIcon,
                               LinearLayout filterLayout,
                               RecyclerView resultList,
                               SearchView searchView,
                               TextView helperText) {
        this.root = scrollView;
        this.btnSearch = actionButton;
        this.filterLayout = filterLayout;
        this.rvPosts = resultList;
        this.svUsername = searchView;
        this.tvAuthorizeAccess = helperText;
    }

    /**
     * Inflates fragment_home and binds its views.
     */
    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchLayoutBinding((NestedScrollView) root,
                RequiredViews.find(root, R.id.btn_search),
                RequiredViews.find(root, R.id.iv_search_icon),
                RequiredViews.find(root, R.id.ll_search),
                RequiredViews.find(root, R.id.rv_posts),
                RequiredViews.find(root, R.id.sv_username),
                RequiredViews.find(root, R.id.tv_authorize_access));
    }

    /**
     * The root view, the NestedScrollView.
     */
    public View getRoot() {
        return root;
    }
}
