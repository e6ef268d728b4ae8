/*
 * Runnable that moves from the login screen to the home screen: it starts HomeActivity from the
 * fragment, then finishes the hosting activity.
 */
package app.ui.auth.coroutine;

import android.content.Intent;

import androidx.fragment.app.FragmentHostCallback;

import com.braranor.increaseinstalikes.ui.auth.LoginFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

public final class LoginHomeRedirect implements Runnable {
    public final LoginFragment fragment;

    public LoginHomeRedirect(LoginFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        LoginFragment it = fragment;
        Intent intent = new Intent(fragment.requireContext(), HomeActivity.class);
        Object host = it.getHost();
        // A fragment without a host cannot start activities, so this fails fast with the fragment
        // in the message.
        if (host == null) {
            throw new IllegalStateException("Fragment " + it + " not attached to Activity");
        }
        it.startActivity(intent);
        // Finishing after the start call leaves only the home screen on the back stack from this
        // activity.
        fragment.requireActivity().finish();
    }
}
