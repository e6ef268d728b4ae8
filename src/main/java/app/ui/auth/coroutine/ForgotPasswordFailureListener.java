/*
 * Handles a failed password-reset task: it hides the fragment's progress indicator, then shows the
 * exception message in a snackbar on the fragment's root view.
 */
package app.ui.auth.coroutine;

import com.google.android.gms.tasks.OnFailureListener;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.auth.ForgotPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFailureListener implements OnFailureListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFailureListener(ForgotPasswordFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public final void onFailure(Exception it) {
        // A null exception fails the Kotlin parameter check and throws before any UI work.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        fragment.hideProgress();
        // Any exception raised while showing the snackbar is swallowed; a null message shows
        // nothing.
        try {
            String message = it.getMessage();
            if (message != null) {
                ProjectUtils.INSTANCE.showSnackbar(fragment.getBinding().getRoot(), message);
            }
        }catch (Exception ignored){}
    }
}
