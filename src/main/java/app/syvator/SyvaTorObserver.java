/*
 * Observer of an integer result code that first hides the fragment's progress indicator and then
 * reports the outcome. Code 1 shows the view model's message in a coloured snackbar, and code 2
 * shows it through the fragment. Code 3 shows a fixed invalid-purchase snackbar. Any other value
 * shows nothing, including null, which is mapped to 0.
 */
package app.syvator;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.purchase_points.SyvaTorFragment;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

public final class SyvaTorObserver<T> implements Observer {
    public final SyvaTorFragment fragment;

    public SyvaTorObserver(SyvaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer result = (Integer) o;
        // Progress is hidden for every code, even codes that show no message.
        this.fragment.hideProgress();
        // A null value becomes 0, so unboxing cannot throw and the value falls to default.
        switch(result != null ? result : 0) {
            case 1:
                // Code 1: the view model's current message is shown on a holo_green_dark
                // background with white text.
                Snackbar snackbar = Snackbar.make(this.fragment.getBinding().scrollView, this.fragment.getViewModel().message, Snackbar.LENGTH_LONG);
                ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.holo_green_dark));
                snackbar.getView().setBackgroundTintList(list);
                int messageColor = ContextCompat.getColor(this.fragment.requireContext(), android.R.color.white);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(messageColor);
                snackbar.show();
                break;
            // Code 2 shows the message through the fragment's own message view.
            case 2:
                SyvaTorFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                fragment.showMessage(context, this.fragment.getViewModel().message);
                break;
            case 3:
                ProjectUtils utils = ProjectUtils.INSTANCE;
                NestedScrollView root = this.fragment.getBinding().scrollView;
                // Code 3 ignores the view model's message and uses fixed text through
                // ProjectUtils.
                utils.showSnackbar(root, "This purchase is invalid.");
                break;
            default:
                break;
        }

    }
}
