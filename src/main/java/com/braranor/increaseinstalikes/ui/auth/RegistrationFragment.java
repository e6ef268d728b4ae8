/*
 * Sign-up screen. onCreateView inflates its layout and checks eleven child views, then wraps them
 * in a SignupLayoutBinding rooted at a ScrollView. onActivityCreated gives the register button,
 * the login text and the Google button one listener class, each with its own integer. The binding
 * is readable only between onCreateView and onDestroyView, through getBinding. The service fields
 * are public and never assigned here, so whatever uses them must set them first.
 */
package com.braranor.increaseinstalikes.ui.auth;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braranor.increaseinstalikes.R;

import app.databinding.SignupLayoutBinding;
import app.network.InstagramApi;

import com.braranor.increaseinstalikes.core.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import listeners.RegistrationClickListener;

/**
 * For user registration screen.
 */
public final class RegistrationFragment extends BaseFragment {

    /**
     * Not read by any method in this class. It is left for whatever sets and uses it from outside.
     */
    public InstagramApi apiService;

    public FirebaseAuth firebaseAuth;

    public ConnectivityManager connectivityManager;

    /**
     * Set in onCreateView and cleared in onDestroyView. Access it through getBinding.
     */
    public SignupLayoutBinding binding;

    /**
     * Set to 0 by the static initializer and not read within this class.
     */
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Integer 0 goes to the register button, 1 to the login text and 2 to the Google button.
        // Each listener gets this fragment. The binding must already exist, which the lifecycle
        // guarantees after onCreateView.
        getBinding().btnRegister.setOnClickListener(new RegistrationClickListener(0, this));
        getBinding().tvLoginHere.setOnClickListener(new RegistrationClickListener(1, this));
        getBinding().btnLoginWithGoogle.setOnClickListener(new RegistrationClickListener(2, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        // id always holds the id of the most recent lookup. When a lookup fails, control drops to
        // the error at the end with that id still set.
        int id;
        // A null inflater throws through checkNotNullParameter in the else branch.
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_registration, viewGroup, false);
            id = R.id.btn_login_with_google;
            MaterialButton btnLoginWithGoogle = view.findViewById(id);
            if (btnLoginWithGoogle != null) {
                id = R.id.btn_register;
                MaterialButton btnRegister = view.findViewById(id);
                if (btnRegister != null) {
                    id = R.id.et_email_container;
                    TextInputLayout etEmailContainer = view.findViewById(id);
                    if (etEmailContainer != null) {
                        id = R.id.et_password_container;
                        TextInputLayout etPasswordContainer = view.findViewById(id);
                        if (etPasswordContainer != null) {
                            id = R.id.et_user_email;
                            TextInputEditText etUserEmail = view.findViewById(id);
                            if (etUserEmail != null) {
                                id = R.id.et_user_password;
                                TextInputEditText etUserPassword = view.findViewById(id);
                                if (etUserPassword != null) {
                                    id = R.id.iv_logo;
                                    ImageView ivLogo = view.findViewById(id);
                                    if (ivLogo != null) {
                                        id = R.id.ll_new_user_section;
                                        LinearLayout llNewUserSection = view.findViewById(id);
                                        if (llNewUserSection != null) {
                                            id = R.id.textView2;
                                            TextView textView2 = view.findViewById(id);
                                            if (textView2 != null) {
                                                id = R.id.tv_login_here;
                                                TextView tvLoginHere = view.findViewById(id);
                                                if (tvLoginHere != null) {
                                                    id = R.id.tv_or;
                                                    TextView tvOr = view.findViewById(id);
                                                    if (tvOr != null) {
                                                        // Reached only when all eleven lookups succeed. The
                                                        // root view must be a ScrollView, or the cast throws
                                                        // ClassCastException.
                                                        this.binding = new SignupLayoutBinding((ScrollView) view, btnLoginWithGoogle, btnRegister, etEmailContainer, etPasswordContainer, etUserEmail, etUserPassword, ivLogo, llNewUserSection, textView2, tvLoginHere, tvOr);
                                                        // Returns the root through getBinding, which is now
                                                        // non-null.
                                                        return getBinding().scrollView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Resolves the failing id to its resource name for the exception message. For example, a
        // missing tv_or gives a message naming that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initialize() {
    }

    /**
     * Throws before onCreateView or after onDestroyView() has cleared the binding.
     */
    public final SignupLayoutBinding getBinding() {
        // A single read of the field, so the null check and the returned value agree.
        SignupLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, so getBinding still works during it. The binding is
        // cleared only afterwards.
        super.onDestroyView();
        this.binding = null;
    }
}
