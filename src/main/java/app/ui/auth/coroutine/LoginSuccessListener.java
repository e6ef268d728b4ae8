/*
 * On a successful login task, hides the progress indicator and passes the fragment to
 * LoginFragment.onLoginSuccess; the task result itself is never read.
 */
package app.ui.auth.coroutine;

import com.google.android.gms.tasks.OnSuccessListener;
import com.braranor.increaseinstalikes.ui.auth.LoginFragment;

public final class LoginSuccessListener<TResult> implements OnSuccessListener {
    public final LoginFragment fragment;

    public LoginSuccessListener(LoginFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object o) {

        fragment.hideProgress();
        LoginFragment.onLoginSuccess(fragment);
    }
}
