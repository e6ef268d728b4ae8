/*
 * Observer that rebuilds the fragment's chip group whenever a tag category arrives. It clears the
 * old chips and adds one checkable white chip with black text for each tag. Each chip is wired to
 * a TagCheckedListener. The favourite icon is then set from the category's flag.
 */
package app.showtags;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.data.model.SocialTagCategory;
import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;

import androidx.lifecycle.Observer;

public final class TagCategoryObserver<T> implements Observer<T> {
    public final ShowTagsFragment fragment;

    public TagCategoryObserver(ShowTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        SocialTagCategory category = (SocialTagCategory) o;
        // read without using the value
        category.getFavorite();
        // Cleared first so that each emission replaces the chips instead of appending duplicates;
        // this leaves the view model's selectedTags as they were.
        this.fragment.getBinding().chipGroup.removeAllViews();

        for (String tag : category.getTags()) {
            ViewGroup chipGroup = this.fragment.getBinding().chipGroup;
            ShowTagsFragment fragment = this.fragment;
            // Passing R.attr.chipStyle as the default style attribute gives the chips the theme's
            // chip style before the overrides below.
            Chip chip = new Chip(fragment.requireContext(), null, R.attr.chipStyle);
            chip.setText(tag);
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setTextColor(Color.parseColor("#000000"));
            chip.setChipBackgroundColorResource(android.R.color.white);
            // Each chip gets its own listener, which adds or removes that chip's text in
            // selectedTags.
            chip.setOnCheckedChangeListener(new TagCheckedListener(fragment));
            chipGroup.addView(chip);
        }

        // The icon is chosen after the chips are built, using the same flag that was read above.
        if (category.getFavorite()) {
            this.fragment.getBinding().ivFavorite.setImageResource(R.drawable.deep_white);
        } else {
            this.fragment.getBinding().ivFavorite.setImageResource(R.drawable.white);
        }
    }
}
