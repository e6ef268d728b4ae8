/*
 * Keeps the view model's selectedTags in step with tag buttons. Checking a button adds its label
 * text, and unchecking removes it. The view model is fetched from the fragment on every event, so
 * changes always go to whatever instance the fragment holds at that moment.
 */
package ui.generatetag;

import android.widget.CompoundButton;

import app.showtags.ShowTagsViewModel;
import com.braranor.increaseinstalikes.ui.generate_photo_tag.GeneratePhotoTagFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The label is read at event time, so a label changed between checking and unchecking
        // would remove a different string than the one added.
        if (isChecked) {
            GeneratePhotoTagFragment generatePhotoTagFragment = this.fragment;
            ShowTagsViewModel viewModel = generatePhotoTagFragment.getViewModel();
            Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
            String tag = buttonView.getText().toString();
            if (tag != null) {
                viewModel.selectedTags.add(tag);
                return;
            }
            Intrinsics.checkNotNullParameter(tag, "tag");
            throw null;
        }
        GeneratePhotoTagFragment generatePhotoTagFragment = this.fragment;
        ShowTagsViewModel viewModel = generatePhotoTagFragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
        String tag = buttonView.getText().toString();
        if (tag != null) {
            viewModel.selectedTags.remove(tag);
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        throw null;
    }

    public TagCheckListener(GeneratePhotoTagFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Read on every event to reach its view model; nothing from it is cached here.
     */
    public final GeneratePhotoTagFragment fragment;
}
