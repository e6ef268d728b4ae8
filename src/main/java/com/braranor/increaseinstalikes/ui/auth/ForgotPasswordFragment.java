/*
 * Inflates the password-reset layout and checks each view in it before building the binding.
 * onViewCreated then gives the reset button and the login text the same listener class, told apart
 * by an integer. The binding lives only between onCreateView and onDestroyView, and every view
 * access goes through getBinding, which throws outside that window.
 */
package com.braranor.increaseinstalikes.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braranor.increaseinstalikes.R;

import app.databinding.LoginLayoutBinding;

import com.braranor.increaseinstalikes.core.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import listeners.ForgotPasswordClickListener;

/**
 * Screen for resetting a forgotten password.
 */
public final class ForgotPasswordFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and cleared in onDestroyView(). getBinding() throws outside that window.
     */
    public LoginLayoutBinding binding;

    /**
     * Set to 0 by the static initializer. It is not read anywhere in this class.
     */
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // id is reassigned before each lookup. When one lookup returns null, the chain falls
        // through to the error at the end while id still holds that view's id. For example, a
        // missing tv_login makes the exception name that resource.
        View view;
        int id;
        // Only the full nested chain of non-null lookups reaches the return, so each of the six
        // child views must exist in the layout.
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_forgot_password, viewGroup, false);
            id = R.id.btn_reset;
            MaterialButton btnReset = view.findViewById(id);
            if (btnReset != null) {
                id = R.id.et_email_container;
                TextInputLayout etEmailContainer = view.findViewById(id);
                if (etEmailContainer != null) {
                    id = R.id.et_user_email;
                    TextInputEditText etUserEmail = view.findViewById(id);
                    if (etUserEmail != null) {
                        id = R.id.imageView2;
                        ImageView imageView2 = view.findViewById(id);
                        if (imageView2 != null) {
                            id = R.id.textView3;
                            TextView textView3 = view.findViewById(id);
                            if (textView3 != null) {
                                id = R.id.tv_login;
                                TextView tvLogin = view.findViewById(id);
                                if (tvLogin != null) {
                                    // The layout's root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    this.binding = new LoginLayoutBinding((ScrollView) view, btnReset, etEmailContainer, etUserEmail, imageView2, textView3, tvLogin);
                                    return getBinding().scrollView;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // checkNotNullParameter throws for the null inflater, so the throw null is never
            // reached.
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Turns the failing id into its resource name, so the NullPointerException names the
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Integer 0 goes to the reset button's listener and 1 to the login text's listener.
            // Both receive this fragment, so they can call getBinding and other members.
            getBinding().btnReset.setOnClickListener(new ForgotPasswordClickListener(0, this));
            getBinding().tvLogin.setOnClickListener(new ForgotPasswordClickListener(1, this));
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    /**
     * Empty override. BaseFragment requires this hook, but this screen has nothing to set up in
     * it.
     */
    @Override
    public void initialize() {
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView() has cleared the
     * binding.
     */
    public final LoginLayoutBinding getBinding() {
        // Reads the field once into a local, so the null check and the returned value refer to the
        // same reference.
        LoginLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before delegating, so any getBinding() call reached during
        // super.onDestroyView() fails.
        this.binding = null;
        super.onDestroyView();
    }
}
