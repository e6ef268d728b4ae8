/*
 * Handles clicks on the forgot-password screen and picks the action from the index fixed at
 * construction. For index 0 it reads the trimmed email from the fragment's binding and runs
 * CredentialsCheck with no password field. It then shows the fragment's progress and asks
 * FirebaseAuth to send a reset email. The result goes to success and failure listeners built on
 * the same fragment.
 */
package listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.ui.auth.ForgotPasswordFragment;
import com.google.firebase.auth.FirebaseAuth;

import app.databinding.LoginLayoutBinding;
import app.ui.auth.coroutine.ForgotPasswordFailureListener;
import app.ui.auth.coroutine.ForgotPasswordSuccessListener;

/**
 * The forgot-password screen's controls: 0 sends the reset email, 1 goes back to the login screen.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int index;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(int index, ForgotPasswordFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every index other than 0 navigates back to login, not only 1.
        if (index != 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_forgotPasswordFragment_to_loginFragment);
            return;
        }
        LoginLayoutBinding binding = fragment.getBinding();
        String email = String.valueOf(binding.etUserEmail.getText()).trim();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null for both the password and its layout skips the password check entirely.
        if (!CredentialsCheck.isValid(email, null, binding.etEmailContainer, null, connectivityManager)) {
            return;
        }
        // Progress is shown only once the input passes the checks, so a refused email starts no
        // request.
        fragment.showProgress(fragment.requireContext(), fragment.getLayoutInflater());
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                .addOnSuccessListener(new ForgotPasswordSuccessListener<>(fragment))
                .addOnFailureListener(new ForgotPasswordFailureListener(fragment));
    }
}
