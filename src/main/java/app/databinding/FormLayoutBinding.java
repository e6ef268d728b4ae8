package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormLayoutBinding {
    public final MaterialButton cancelButton;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextView helpText;
    public final MaterialButton submitButton;
    public final TextInputLayout emailLayout;
    public final TextView errorText;
    public final ScrollView scrollView;

    /**
     * Only nine of the thirteen arguments are kept. logoImage, actionLayout, linkText and infoText
     * are dropped. Four TextViews and two of each input type sit side by side, so a swapped
     * argument compiles and binds the wrong view.
     */
    public FormLayoutBinding(ScrollView scrollView,
                             MaterialButton submitButton,
                             MaterialButton cancelButton,
                             TextInputLayout emailLayout,
                             TextInputLayout passwordLayout,
                             TextInputEditText emailInput,
                             TextInputEditText passwordInput,
                             ImageView logoImage,
                             LinearLayout actionLayout,
                             TextView linkText,
                             TextView errorText,
                             TextView infoText,
                             TextView helpText) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.helpText = helpText;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
