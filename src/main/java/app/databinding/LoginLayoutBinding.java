/*
 * Holds the views of a form under a ScrollView root: one email input with its TextInputLayout, a
 * reset button and a tvLogin label. The caller supplies all seven views in parameter order; five
 * are kept in final public fields, and getRoot returns the first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginLayoutBinding {
    public final TextInputLayout etEmailContainer;
    public final MaterialButton btnReset;
    public final TextInputEditText etUserEmail;
    public final TextView tvLogin;
    public final ScrollView scrollView;

    /**
     * imageView2 and textView3 are accepted but not kept. Adjacent same-typed arguments mean a
     * reordered call still compiles.
     */
    public LoginLayoutBinding(ScrollView scrollView,
                              MaterialButton btnReset,
                              TextInputLayout etEmailContainer,
                              TextInputEditText etUserEmail,
                              ImageView imageView2,
                              TextView textView3,
                              TextView tvLogin) {
        // Each final field is assigned exactly once here, so a new field needs both a parameter
        // and a line in this constructor.
        this.scrollView = scrollView;
        this.btnReset = btnReset;
        this.etEmailContainer = etEmailContainer;
        this.etUserEmail = etUserEmail;
        this.tvLogin = tvLogin;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
