/*
 * Reveals the tag result when run: it hides the fragment's progress, makes the result card and
 * copy button visible, then shows a success snackbar on the root view. It checks the binding first
 * and stops if the fragment's view is gone, so it can be run after a wait.
 */
package ui.generatetag;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.generate_photo_tag.GeneratePhotoTagFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResultRunnable implements Runnable {
    @Override
    public final void run() {
        // Runs before the binding check, so progress is hidden even when the view is no longer
        // there.
        this.fragment.hideProgress();
        // The screen may have been left, or the phone turned, during the wait.
        if (this.fragment.getBinding() == null) {
            return;
        }

        // Both views are looked up through the current binding at run time, not captured when the
        // runnable was created.
        FrameLayout frameLayout = this.fragment.getBinding().materialCardView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.materialCardView");
        frameLayout.setVisibility(View.VISIBLE);
        Button button = this.fragment.getBinding().btnCopyTag;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnCopyTag");
        button.setVisibility(View.VISIBLE);

        // The snackbar comes last, after both views are visible, and is anchored to the root
        // ScrollView.
        ProjectUtils utils = ProjectUtils.INSTANCE;
        ScrollView scrollView = this.fragment.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
        utils.showSnackbar(scrollView, "HashTag Generated successfully.");
    }

    public ShowResultRunnable(GeneratePhotoTagFragment fragment) {
        this.fragment = fragment;
    }
    public final GeneratePhotoTagFragment fragment;
}
