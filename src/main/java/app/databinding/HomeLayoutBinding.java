/*
 * Binds the views of the fragment_generate_photo_tag screen under a ScrollView root: a generate
 * button, a copy button, a ChipGroup, an ImageView and a card. inflate builds the tree and
 * optionally attaches it, then looks up eight children by id and passes them to the constructor,
 * which keeps six. getRoot returns the ScrollView stored in the root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braranor.increaseinstalikes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class HomeLayoutBinding {
    public final ChipGroup chipGroup;
    public final Button btnCopyTag;
    public final MaterialButton btnGenerateTag;
    public final MaterialCardView materialCardView;
    public final ImageView ivMedia;
    /**
     * This field receives the constructor's first argument under the name root, not scrollView,
     * and it is what getRoot returns.
     */
    public final ScrollView root;

    /**
     * The cardView argument and textView2 are not kept.
     * Swapping the two MaterialCardView arguments still compiles.
     */
    public HomeLayoutBinding(ScrollView scrollView,
                             Button btnCopyTag,
                             MaterialButton btnGenerateTag,
                             MaterialCardView cardView,
                             ChipGroup chipGroup,
                             ImageView ivMedia,
                             MaterialCardView materialCardView,
                             TextView textView2) {
        this.root = scrollView;
        this.btnCopyTag = btnCopyTag;
        this.btnGenerateTag = btnGenerateTag;
        this.chipGroup = chipGroup;
        this.ivMedia = ivMedia;
        this.materialCardView = materialCardView;
    }

    /**
     * Inflates fragment_generate_photo_tag and binds its views.
     */
    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws. With false, the
        // caller attaches the returned root itself.
        View root = inflater.inflate(R.layout.fragment_generate_photo_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments match parameters by position: R.id.cardView fills the fourth slot and
        // R.id.materialCardView the seventh, and only the seventh is stored.
        return new HomeLayoutBinding((ScrollView) root,
                RequiredViews.find(root, R.id.btn_copyTag),
                RequiredViews.find(root, R.id.btn_generate_tag),
                RequiredViews.find(root, R.id.cardView),
                RequiredViews.find(root, R.id.chipGroup),
                RequiredViews.find(root, R.id.iv_media),
                RequiredViews.find(root, R.id.materialCardView),
                RequiredViews.find(root, R.id.textView2));
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return root;
    }
}
