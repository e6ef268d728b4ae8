/*
 * Dispatches the registration screen's clicks: index 0 creates an account, and every other index
 * navigates to the login screen. Creation follows the same order as login: it reads the trimmed
 * email and the raw password, runs CredentialsCheck, shows progress, and then runs the Firebase
 * task with listeners built on the fragment.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;

import app.databinding.SignupLayoutBinding;
import app.ui.auth.coroutine.RegistrationFailureListener;
import app.ui.auth.coroutine.RegistrationSuccessListener;

/**
 * The registration screen's controls: 0 registers with the email and password, 1 goes back to the
 * login screen, 2 (Google) goes to the login screen, which holds the Google sign-in.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final int index;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(int index, RegistrationFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Indexes 1 and 2 share this path because both lead to the login screen.
        if (index != 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_registrationFragment_to_loginFragment);
            return;
        }
        SignupLayoutBinding binding = fragment.getBinding();
        String email = String.valueOf(binding.etUserEmail.getText()).trim();
        // The password is not trimmed, as on the login form, so an account created here signs in
        // with exactly the same typed text.
        String password = String.valueOf(binding.etUserPassword.getText());
        if (!CredentialsCheck.isValid(email, password, binding.etEmailContainer, binding.etPasswordContainer,
                fragment.connectivityManager)) {
            return;
        }
        fragment.showProgress(fragment.requireContext(), fragment.getLayoutInflater());
        fragment.firebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener(new RegistrationSuccessListener(fragment))
                .addOnFailureListener(new RegistrationFailureListener(fragment));
    }
}
