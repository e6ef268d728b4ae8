/*
 * Checks an email form's input in a fixed order and stops at the first failure: email format
 * first, then password presence, then connectivity. Each call first clears the old field errors,
 * so only the current failure is shown.
 */
package listeners;

import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The input rules of the email forms: a valid email, a non-empty password (when the form has one)
 * and a connection. Errors are shown on the fields, or as a snackbar when offline.
 */
final class CredentialsCheck {

    private CredentialsCheck() {}

    /**
     * Returns true only when all three checks pass. A null passwordLayout means the form has no
     * password field, so the password argument is never examined. The forgot-password form passes
     * null for both.
     */
    static boolean isValid(String email, String password, TextInputLayout emailLayout,
                           TextInputLayout passwordLayout, ConnectivityManager connectivityManager) {
        emailLayout.setError(null);
        if (passwordLayout != null) {
            passwordLayout.setError(null);
        }
        if (!ProjectUtils.isEmailValid(email)) {
            emailLayout.setError("Please enter a valid email address.");
            return false;
        }
        if (passwordLayout != null && TextUtils.isEmpty(password)) {
            passwordLayout.setError("Please enter your password.");
            return false;
        }
        // Connectivity is checked last, so an offline device with a malformed email shows the
        // field error rather than the snackbar.
        if (!ProjectUtils.isInternetConnected(connectivityManager)) {
            ProjectUtils.showSnackbar(emailLayout, emailLayout.getContext().getString(R.string.connect_internet));
            return false;
        }
        return true;
    }
}
