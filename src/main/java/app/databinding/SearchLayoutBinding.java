/*
 * Binds the views of the fragment_home layout under a NestedScrollView root: a SearchView, a
 * search button, an llSearch container and a RecyclerView of posts. inflate creates the tree,
 * attaches it to parent only on request, resolves seven children by id and passes them to the
 * constructor in parameter order. Five references are kept in final public fields, and getRoot
 * returns the same NestedScrollView that inflate cast from the root.
 */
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
    public final LinearLayout llSearch;
    public final SearchView svUsername;
    public final MaterialButton btnSearch;
    public final RecyclerView rvPosts;
    public final NestedScrollView scrollView;

    /**
     * ivSearchIcon and tvAuthorizeAccess are accepted but not stored. The root is the NestedScrollView
     * passed first.
     */
    public SearchLayoutBinding(NestedScrollView scrollView,
                               MaterialButton btnSearch,
                               ImageView ivSearchIcon,
                               LinearLayout llSearch,
                               RecyclerView rvPosts,
                               SearchView svUsername,
                               TextView tvAuthorizeAccess) {
        this.scrollView = scrollView;
        this.btnSearch = btnSearch;
        this.llSearch = llSearch;
        this.rvPosts = rvPosts;
        this.svUsername = svUsername;
    }

    /**
     * Inflates fragment_home and binds its views.
     */
    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's top element to be a NestedScrollView. iv_search_icon and
        // tv_authorize_access are looked up only so the argument list is complete.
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
        return scrollView;
    }
}
