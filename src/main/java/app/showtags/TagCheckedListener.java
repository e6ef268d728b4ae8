/*
 * Chip listener that copies a chip's checked state into the view model's selectedTags. It appends
 * the chip text when the chip is checked and removes it when the chip is unchecked.
 */
package app.showtags;

import android.widget.CompoundButton;

import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;

public final class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShowTagsFragment fragment;

    public TagCheckedListener(ShowTagsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ShowTagsViewModel viewModel = this.fragment.getViewModel();
            String tag = compoundButton.getText().toString();
            viewModel.selectedTags.add(tag);
        } else {
            ShowTagsViewModel viewModel = this.fragment.getViewModel();
            String tag = compoundButton.getText().toString();
            // ArrayList.remove(Object) drops only the first equal string, so each uncheck removes
            // one entry.
            viewModel.selectedTags.remove(tag);
        }
    }
}
