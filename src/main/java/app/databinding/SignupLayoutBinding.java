/*
 * Holds the views of a form under a ScrollView root: two MaterialButtons, email and password
 * inputs with their TextInputLayout containers, and a tvLoginHere link. There is no inflate
 * method, so the caller finds twelve views and passes them in parameter order. Eight are kept in
 * final public fields, and getRoot returns the ScrollView given first.
 */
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
    /**
     * btnRegister and btnLoginWithGoogle share a type and sit next to each other in the
     * constructor, so the compiler does not check their order either.
     */
    public final MaterialButton btnRegister;
    public final TextInputLayout etPasswordContainer;
    public final TextInputEditText etUserEmail;
    public final TextInputEditText etUserPassword;
    public final MaterialButton btnLoginWithGoogle;
    public final TextInputLayout etEmailContainer;
    public final TextView tvLoginHere;
    public final ScrollView scrollView;

    /**
     * ivLogo, llNewUserSection, textView2 and tvOr are not kept, and tvLoginHere is the
     * only text view stored. Three adjacent TextView arguments mean a reordered call still
     * compiles but binds the wrong label.
     */
    public SignupLayoutBinding(ScrollView scrollView,
                               MaterialButton btnLoginWithGoogle,
                               MaterialButton btnRegister,
                               TextInputLayout etEmailContainer,
                               TextInputLayout etPasswordContainer,
                               TextInputEditText etUserEmail,
                               TextInputEditText etUserPassword,
                               ImageView ivLogo,
                               LinearLayout llNewUserSection,
                               TextView textView2,
                               TextView tvLoginHere,
                               TextView tvOr) {
        // The order of these assignments does not matter; what matters is that each final field
        // gets exactly one value.
        this.scrollView = scrollView;
        this.btnLoginWithGoogle = btnLoginWithGoogle;
        this.btnRegister = btnRegister;
        this.etEmailContainer = etEmailContainer;
        this.etPasswordContainer = etPasswordContainer;
        this.etUserEmail = etUserEmail;
        this.etUserPassword = etUserPassword;
        this.tvLoginHere = tvLoginHere;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        return scrollView;
    }
}
