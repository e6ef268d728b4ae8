package app.ui.auth.coroutine;

import android.content.Intent;


import com.braranor.increaseinstalikes.ui.auth.LoginFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

/**
 * Opens HomeActivity and finishes the current activity, so back does not return to the login
 * screen.
 */
public final class LoginHomeRedirect implements Runnable {
    public final LoginFragment fragment;

    public LoginHomeRedirect(LoginFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        Intent intent = new Intent(fragment.requireContext(), HomeActivity.class);
        fragment.startActivity(intent);
        fragment.requireActivity().finish();
    }
}
