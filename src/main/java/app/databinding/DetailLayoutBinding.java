package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class DetailLayoutBinding {
    public final TextView subtitleText;
    public final ChipGroup chipGroup;
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView titleText;
    public final ScrollView scrollView;

    /**
     * detailCard and imageCard are accepted but not kept. titleText and subtitleText are adjacent
     * TextViews, so swapping them compiles and puts each text in the other's place.
     */
    public DetailLayoutBinding(ScrollView scrollView,
                               LinearLayout detailCard,
                               Button actionButton,
                               ChipGroup chipGroup,
                               ImageView imageView,
                               MaterialCardView imageCard,
                               TextView titleText,
                               TextView subtitleText) {
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
