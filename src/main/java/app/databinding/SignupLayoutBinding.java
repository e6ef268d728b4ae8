package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupLayoutBinding {
    public final MaterialButton cancelButton;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final MaterialButton submitButton;
    public final TextInputLayout emailLayout;
    public final TextView statusText;
    public final ScrollView scrollView;

    /**
     * logoImage, actionLayout, linkText and signupLinkText are not kept, and statusText is the
     * only text view stored. Three adjacent TextView arguments mean a reordered call still
     * compiles but binds the wrong label.
     */
    public SignupLayoutBinding(ScrollView scrollView,
                               MaterialButton submitButton,
                               MaterialButton cancelButton,
                               TextInputLayout emailLayout,
                               TextInputLayout passwordLayout,
                               TextInputEditText emailInput,
                               TextInputEditText passwordInput,
                               ImageView logoImage,
                               LinearLayout actionLayout,
                               TextView linkText,
                               TextView statusText,
                               TextView signupLinkText) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.statusText = statusText;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
