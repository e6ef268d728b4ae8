/*
 * Reacts to a successful password-reset request by hiding the fragment's progress indicator and
 * showing a message that a reset e-mail was sent; the task result is ignored.
 */
package app.ui.auth.coroutine;

import com.google.android.gms.tasks.OnSuccessListener;
import com.braranor.increaseinstalikes.ui.auth.ForgotPasswordFragment;

public final class ForgotPasswordSuccessListener<TResult> implements OnSuccessListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordSuccessListener(ForgotPasswordFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object o) {
        fragment.hideProgress();
        // requireContext throws if the fragment is detached.
        fragment.showMessage(fragment.requireContext(), "We have sent you an email. Please check your email to change password.");
    }
}
