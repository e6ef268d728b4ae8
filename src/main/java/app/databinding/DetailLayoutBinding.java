/*
 * Holds typed references to the views of one detail screen so callers reach them without repeated
 * id lookups. inflate builds the fragment_show_tags tree and attaches it to parent only when
 * asked. It then finds each child by id and passes all eight views to the constructor in parameter
 * order, which keeps six of them in final public fields. getRoot returns the same ScrollView that
 * inflate cast from the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braranor.increaseinstalikes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class DetailLayoutBinding {
    public final TextView tvSuggestion;
    public final ChipGroup chipGroup;
    public final Button btnCopyTag;
    public final ImageView ivFavorite;
    public final TextView tvCategoryName;
    public final ScrollView scrollView;

    /**
     * llTagDetails and cvTags are accepted but not kept. tvCategoryName and tvSuggestion are adjacent
     * TextViews, so swapping them compiles and puts each text in the other's place.
     */
    public DetailLayoutBinding(ScrollView scrollView,
                               LinearLayout llTagDetails,
                               Button btnCopyTag,
                               ChipGroup chipGroup,
                               ImageView ivFavorite,
                               MaterialCardView cvTags,
                               TextView tvCategoryName,
                               TextView tvSuggestion) {
        this.scrollView = scrollView;
        this.btnCopyTag = btnCopyTag;
        this.chipGroup = chipGroup;
        this.ivFavorite = ivFavorite;
        this.tvCategoryName = tvCategoryName;
        this.tvSuggestion = tvSuggestion;
    }

    /**
     * Inflates fragment_show_tags and binds its views.
     */
    public static DetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for parent
        // without attaching it. Attachment happens on the next line only if requested, and then
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_show_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's top element is not a ScrollView.
        // Lookups must stay in constructor order; ll_tag_details and cv_tags are fetched only to
        // fill their slots.
        return new DetailLayoutBinding((ScrollView) root,
                RequiredViews.find(root, R.id.ll_tag_details),
                RequiredViews.find(root, R.id.btn_copyTag),
                RequiredViews.find(root, R.id.chipGroup),
                RequiredViews.find(root, R.id.iv_favorite),
                RequiredViews.find(root, R.id.cv_tags),
                RequiredViews.find(root, R.id.tv_categoryName),
                RequiredViews.find(root, R.id.tv_suggestion));
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
