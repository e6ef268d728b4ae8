package app.syvator;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.purchase_points.SyvaTorFragment;

import p.o.s_2;

/**
 * Maps a purchase result code to feedback on the points screen.
 */
public final class SyvaTorObserver<T> implements s_2 {
    public final SyvaTorFragment fragment;

    public SyvaTorObserver(SyvaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        Integer result = (Integer) o;
        // Runs for every code, unknown ones too, so the progress indicator never stays up.
        this.fragment.hideProgress();
        // A null result counts as 0, which matches no case and shows nothing more.
        switch(result != null ? result : 0) {
            case 1:
                // Code 1: the view model's current query becomes the message, on a holo_green_dark
                // background with white text.
                Snackbar snackbar = Snackbar.j(this.fragment.getBinding().root, SyvaTorFragment.getViewModel(this.fragment).query, 0);
                ColorStateList list = ColorStateList.valueOf(p.h.c.a.a(this.fragment.requireContext(), android.R.color.holo_green_dark));
                snackbar.c.setBackgroundTintList(list);
                int messageColor = p.h.c.a.a(this.fragment.requireContext(), android.R.color.white);
                ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getMessageView().setTextColor(messageColor);
                snackbar.k();
                break;
            // Code 2 shows the query through the fragment's own message view.
            case 2:
                SyvaTorFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                fragment.showMessage(context, SyvaTorFragment.getViewModel(this.fragment).query);
                break;
            // Code 3 reports an invalid purchase.
            case 3:
                ProjectUtils utils = ProjectUtils.INSTANCE;
                NestedScrollView root = this.fragment.getBinding().root;
                utils.showSnackbar(root, "This purchase is invalid.");
                break;
            default:
                break;
        }

    }
}
