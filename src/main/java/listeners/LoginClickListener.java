/*
 * Dispatches the login screen's clicks on the index fixed at construction. The sign-in case reads
 * the email and password from the fragment's form binding and validates them against the
 * fragment's connectivityManager. It then shows progress and signs in through the fragment's
 * firebaseAuth, with the result going to listeners built on the fragment. The other cases navigate
 * within the auth graph or launch the Google sign-in intent.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.ui.auth.LoginFragment;

import app.databinding.FormLayoutBinding;
import app.ui.auth.coroutine.LoginFailureListener;
import app.ui.auth.coroutine.LoginSuccessListener;

/**
 * The login screen's controls: 0 signs in with the email and password, 1 opens the forgot-password
 * screen, 2 opens registration, 3 starts Google sign-in (answered in onActivityResult, code 1).
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(int index, LoginFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                FormLayoutBinding binding = fragment.getBinding();
                // Only the email is trimmed. The password is used exactly as typed, so leading or
                // trailing spaces count as part of it.
                String email = String.valueOf(binding.etUserEmail.getText()).trim();
                String password = String.valueOf(binding.etUserPassword.getText());
                if (!CredentialsCheck.isValid(email, password, binding.etEmailContainer, binding.etPasswordContainer,
                        fragment.connectivityManager)) {
                    return;
                }
                // Progress appears only after validation succeeds. A refused form shows its error
                // without starting a Firebase call.
                fragment.showProgress(fragment.requireContext(), fragment.getLayoutInflater());
                fragment.firebaseAuth.signInWithEmailAndPassword(email, password)
                        .addOnSuccessListener(new LoginSuccessListener<>(fragment))
                        .addOnFailureListener(new LoginFailureListener(fragment));
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_loginFragment_to_forgotPasswordFragment);
                break;
            case 2:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_loginFragment_to_registrationFragment);
                break;
            case 3:
                fragment.startActivityForResult(fragment.googleSignInClient.getSignInIntent(), 1);
                break;
            // Any index outside 0 to 3 does nothing.
            default:
                break;
        }
    }
}
