package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginLayoutBinding {
    public final TextInputLayout emailLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextView statusText;
    public final ScrollView scrollView;

    /**
     * imageView and labelText are accepted but not kept. Adjacent same-typed arguments mean a
     * reordered call still compiles.
     */
    public LoginLayoutBinding(ScrollView scrollView,
                              MaterialButton submitButton,
                              TextInputLayout emailLayout,
                              TextInputEditText emailInput,
                              ImageView imageView,
                              TextView labelText,
                              TextView statusText) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.statusText = statusText;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
