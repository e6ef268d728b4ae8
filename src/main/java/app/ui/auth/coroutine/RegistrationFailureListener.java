/*
 * Handles a failed registration task: the registration fragment's progress indicator is hidden and
 * the exception's message is shown in a snackbar on its root view.
 */
package app.ui.auth.coroutine;

import com.google.android.gms.tasks.OnFailureListener;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFailureListener implements OnFailureListener {
    public final RegistrationFragment fragment;

    public RegistrationFailureListener(RegistrationFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public final void onFailure(Exception it) {
        // A null exception fails the Kotlin parameter check and throws instead of updating the UI.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        fragment.hideProgress();
        // Failures while building or showing the snackbar are caught and ignored; a null message
        // shows nothing.
        try {
            String message = it.getMessage();
            if (message != null) {
                ProjectUtils.INSTANCE.showSnackbar(fragment.getBinding().getRoot(), message);
            }
        }catch (Exception ignored){}
    }
}
