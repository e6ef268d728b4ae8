package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class HomeLayoutBinding {
    public final ChipGroup chipGroup;
    public final Button actionButton;
    public final MaterialButton primaryButton;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final ScrollView scrollView;

    /**
     * avatarCard is stored in cardView. The cardView argument and versionText are not kept.
     * Swapping the two MaterialCardView arguments still compiles.
     */
    public HomeLayoutBinding(ScrollView scrollView,
                             Button actionButton,
                             MaterialButton primaryButton,
                             MaterialCardView cardView,
                             ChipGroup chipGroup,
                             ImageView imageView,
                             MaterialCardView avatarCard,
                             TextView versionText) {
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.cardView = avatarCard;
    }
}
