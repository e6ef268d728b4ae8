/*
 * Groups the views of a sign-in form under a ScrollView root: two MaterialButtons, email and
 * password inputs with their TextInputLayout containers, and two text links, all kept in final
 * public fields. There is no inflate method here, so the caller must build the tree, find every
 * child and pass thirteen views in parameter order. getRoot then returns the first argument.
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

public final class FormLayoutBinding {
    public final MaterialButton btnSignIn;
    public final TextInputLayout etPasswordContainer;
    public final TextInputEditText etUserEmail;
    public final TextInputEditText etUserPassword;
    public final TextView tvSignUpNow;
    public final MaterialButton btnLoginWithGoogle;
    public final TextInputLayout etEmailContainer;
    public final TextView tvForgotPassword;
    public final ScrollView scrollView;

    /**
     * Only nine of the thirteen arguments are kept. ivLogo, llNewUserSection, textView2 and tvOr
     * are dropped. Four TextViews and two of each input type sit side by side, so a swapped
     * argument compiles and binds the wrong view.
     */
    public FormLayoutBinding(ScrollView scrollView,
                             MaterialButton btnLoginWithGoogle,
                             MaterialButton btnSignIn,
                             TextInputLayout etEmailContainer,
                             TextInputLayout etPasswordContainer,
                             TextInputEditText etUserEmail,
                             TextInputEditText etUserPassword,
                             ImageView ivLogo,
                             LinearLayout llNewUserSection,
                             TextView textView2,
                             TextView tvForgotPassword,
                             TextView tvOr,
                             TextView tvSignUpNow) {
        // Only the kept fields are assigned. Each is final, so Java requires exactly one
        // assignment per field in this constructor, and adding a field means adding a line here.
        this.scrollView = scrollView;
        this.btnLoginWithGoogle = btnLoginWithGoogle;
        this.btnSignIn = btnSignIn;
        this.etEmailContainer = etEmailContainer;
        this.etPasswordContainer = etPasswordContainer;
        this.etUserEmail = etUserEmail;
        this.etUserPassword = etUserPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUpNow = tvSignUpNow;
    }

    /**
     * The root view, the ScrollView.
     */
    public View getRoot() {
        // Returns the stored first argument without checking that it contains the other bound
        // views.
        return scrollView;
    }
}
