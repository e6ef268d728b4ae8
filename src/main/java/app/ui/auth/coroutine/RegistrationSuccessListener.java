/*
 * Handles a successful registration task: it reads the AuthResult, checks that a user with both
 * e-mail and uid came back, and launches RegistrationCreateUserCoroutine in the fragment's
 * lifecycle scope with those two values. When any of them is missing it hides the progress
 * indicator and shows a generic error snackbar instead. On the success path the progress indicator
 * is not hidden here.
 */
package app.ui.auth.coroutine;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSuccessListener implements  OnSuccessListener {
    public final RegistrationFragment fragment;

    public RegistrationSuccessListener(RegistrationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the task result is not an AuthResult.
        AuthResult it = (AuthResult) o;
        // User, e-mail and uid are all checked up front, so with a stable result the null branches
        // below do not trigger.
        if ((it.getUser() == null || (it.getUser()).getEmail() == null || (it.getUser()).getUid() == null)) {
            fragment.hideProgress();
            ProjectUtils.INSTANCE.showSnackbar(fragment.getBinding().getRoot(), "Unknown error occurred. Try again later");
            return;
        }

        // The fragment is the lifecycle owner, so the launched coroutine is cancelled when the
        // fragment's lifecycle is destroyed.
        RegistrationFragment owner = fragment;
        FirebaseUser user = it.getUser();
        String email = user != null? user.getEmail() : null;
        if (email == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(email, "it?.user?.email!!");
        FirebaseUser firebaseUser = it.getUser() ;
        String uid = firebaseUser != null? firebaseUser.getUid() : null;
        if (uid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(uid, "it.user?.uid!!");
        // Starts the coroutine that creates the user record in the fragment's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationCreateUserCoroutine(owner, email, uid, null));

    }
}
