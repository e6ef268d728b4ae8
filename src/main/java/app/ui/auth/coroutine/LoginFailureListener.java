/*
 * Handles a failed login task by hiding the login fragment's progress indicator and showing the
 * exception's message as a snackbar on the fragment's root view.
 */
package app.ui.auth.coroutine;

import com.google.android.gms.tasks.OnFailureListener;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.auth.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFailureListener implements OnFailureListener {
    public final LoginFragment fragment;

    public LoginFailureListener(LoginFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public final void onFailure(Exception it) {
        // A null exception fails the Kotlin parameter check and throws before the progress is
        // hidden.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        fragment.hideProgress();
        // Errors raised while showing the message are swallowed, and a null message is skipped.
        try {
            String message = it.getMessage();
            if (message != null) {
                ProjectUtils.INSTANCE.showSnackbar(fragment.getBinding().getRoot(), message);
            }
        }catch (Exception ignored){}
    }
}
