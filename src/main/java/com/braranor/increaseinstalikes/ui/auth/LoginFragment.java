/*
 * Email and Google sign-in screen. onCreateView checks and binds twelve child views.
 * onActivityCreated wires four buttons to one listener class, each with its own integer. When the
 * Google sign-in activity returns with request code 1, its intent is turned into a sign-in result,
 * then into a Firebase credential. That credential signs in through the injected firebaseAuth. On
 * success with a complete user, LoginCreateUserCoroutine runs in the lifecycle scope; on failure a
 * snackbar shows the error. onLoginSuccess shows a confirmation, then posts LoginHomeRedirect
 * after 1.5 seconds. The binding exists only between onCreateView and onDestroyView.
 */
package com.braranor.increaseinstalikes.ui.auth;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;

import app.databinding.FormLayoutBinding;
import app.network.InstagramApi;
import app.ui.auth.coroutine.LoginCreateUserCoroutine;
import app.ui.auth.coroutine.LoginHomeRedirect;

import com.braranor.increaseinstalikes.core.base.BaseFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import listeners.LoginClickListener;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * For user login and sign in using google.
 */
public final class LoginFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Read it through getBinding.
     */
    public FormLayoutBinding binding;

    /**
     * Public and never assigned in this class, so it must be set from outside before any code that
     * uses it.
     */
    public InstagramApi apiService;

    public GoogleSignInClient googleSignInClient;

    /**
     * onActivityResult reads this field. If it was never assigned, the sign-in path throws
     * UninitializedPropertyAccessException.
     */
    public FirebaseAuth firebaseAuth;

    public ConnectivityManager connectivityManager;

    /**
     * Set to 0 by the static initializer. onActivityResult compares against the literal 1, not
     * this constant.
     */
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Relies on onCreateView having already set the binding, which the fragment lifecycle
        // guarantees before onActivityCreated. Integers 0 to 3 pick the action for sign-in, forgot
        // password, sign up and Google login.
        getBinding().btnSignIn.setOnClickListener(new LoginClickListener(0, this));
        getBinding().tvForgotPassword.setOnClickListener(new LoginClickListener(1, this));
        getBinding().tvSignUpNow.setOnClickListener(new LoginClickListener(2, this));
        getBinding().btnLoginWithGoogle.setOnClickListener(new LoginClickListener(3, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code is ignored, and nothing happens.
        if (requestCode == 1) {
            GoogleSignInAccount account;
            GoogleSignInResult result;
            Status status = Status.RESULT_INTERNAL_ERROR;
            // The sign-in result is rebuilt from the intent extras. A missing intent, or a missing
            // account, gives a failed result carrying the intent's status, or RESULT_INTERNAL_ERROR when none
            // is present. A present account gives RESULT_SUCCESS.
            if (intent == null) {
                result = new GoogleSignInResult(null, status);
            } else {
                status = (Status) intent.getParcelableExtra("googleSignInStatus");
                account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    if (status == null) {
                        status = Status.RESULT_INTERNAL_ERROR;
                    }
                    result = new GoogleSignInResult(null, status);
                } else {
                    result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            account = result.getSignInAccount();
            // Turns the result into a Task. It completes with the account only when the status is
            // successful and the account is non-null; otherwise it fails with an ApiException
            // built from the status. For example, with no intent the status is
            // RESULT_INTERNAL_ERROR and the task fails.
            Task<GoogleSignInAccount> task = (result.getStatus().isSuccess() && account != null) ? Tasks.forResult(account) : Tasks.forException(ApiExceptionUtil.fromStatus(result.getStatus()));
            try {
                // For a failed task, getResult rethrows the stored ApiException, which sends
                // control to the catch at the end.
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
                // A null account would give a null ID token. The credential is built from the ID
                // token alone, with no access token.
                String idToken = signedInAccount != null ? signedInAccount.getIdToken() : null;
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                Intrinsics.checkNotNullExpressionValue(credential, "GoogleAuthProvider.getCr…l(account?.idToken, null)");
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LayoutInflater layoutInflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // The loading view is shown only after the credential is built, so an ApiException
                // above ends the method before any loading appears.
                showLoading(requireContext, layoutInflater);
                FirebaseAuth firebaseAuth = this.firebaseAuth;
                if (firebaseAuth != null) {
                    // Sign-in runs asynchronously. Both listeners below run on the main thread
                    // through TaskExecutors.MAIN_THREAD, so they can safely touch views.
                    Task signInTask = firebaseAuth.signInWithCredential(credential);
                    OnSuccessListener successListener = new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object taskResult) {
                            AuthResult authResult = (AuthResult) taskResult;
                            Intrinsics.checkNotNullExpressionValue(authResult, "it");
                            FirebaseUser user = authResult.getUser();
                            // A user counts as complete only when it has both an email and a uid.
                            // Otherwise the loading view is hidden and a generic error snackbar
                            // appears.
                            if (user != null && user.getEmail() != null && user.getUid() != null) {
                                String email;
                                LoginFragment fragment = LoginFragment.this;
                                // Re-reads the user and repeats checks the outer condition has
                                // already passed, so the throwNpe branches below are not reached
                                // in that flow.
                                FirebaseUser signedInUser = authResult.getUser();
                                if (signedInUser != null) {
                                    email = signedInUser.getEmail();
                                } else {
                                    email = null;
                                }
                                if (email == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.checkNotNullExpressionValue(email, "it?.user?.email!!");
                                signedInUser = authResult.getUser();
                                String uid;
                                if (signedInUser != null) {
                                    uid = signedInUser.getUid();
                                } else {
                                    uid = null;
                                }
                                if (uid == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.checkNotNullExpressionValue(uid, "it.user?.uid!!");
                                // Starts LoginCreateUserCoroutine with the email and uid in the
                                // fragment's lifecycleScope. The coroutine is cancelled if the
                                // fragment is destroyed. The loading view stays up here; this
                                // branch does not hide it.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCreateUserCoroutine(fragment, email, uid, null));
                            } else {
                                LoginFragment.this.hideLoading();
                                ProjectUtils projectUtils = ProjectUtils.INSTANCE;
                                ScrollView root = LoginFragment.this.getBinding().scrollView;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                projectUtils.showSnackbar(root, "Unknown error occurred. Try again later");
                            }
                        }
                    };
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    signInTask.addOnSuccessListener(executor, successListener);
                    signInTask.addOnFailureListener(executor, new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception exception) {
                            // The Task API passes a non-null exception. The else branch only
                            // guards the Kotlin parameter contract.
                            if (exception != null) {
                                // Called before the try, so the loading view is hidden even when
                                // no snackbar can be shown.
                                LoginFragment.this.hideLoading();
                                // getBinding throws once the view is destroyed, and throwNpe fires
                                // when the message is null. The catch turns both cases into a
                                // silent return, so a late failure does not crash.
                                try {
                                    ProjectUtils projectUtils = ProjectUtils.INSTANCE;
                                    ScrollView root = LoginFragment.this.getBinding().scrollView;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    String message = exception.getMessage();
                                    if (message != null) {
                                        projectUtils.showSnackbar(root, message);
                                        return;
                                    }
                                    Intrinsics.throwNpe();
                                } catch (Exception ignored) {
                                    return;
                                }
                                throw null;
                            } else {
                                Intrinsics.checkNotNullParameter(exception, "it");
                                throw null;
                            }
                        }
                    });
                    // Success and failure are handled entirely by the listeners, so the method
                    // ends here after registering them.
                    return;
                }
                // Reached only when firebaseAuth was never assigned. This exception is not an
                // ApiException, so the catch below does not handle it and it leaves the method.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                throw null;
            } catch (ApiException exception) {
                // Sign-in failed before Firebase was contacted. The loading view is hidden and no
                // message is shown.
                hideLoading();
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        // id is set before each lookup, so when a lookup returns null the error names the first
        // missing view in this order.
        int id;
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_login, viewGroup, false);
            id = R.id.btn_login_with_google;
            MaterialButton btnLoginWithGoogle = view.findViewById(id);
            if (btnLoginWithGoogle != null) {
                id = R.id.btn_sign_in;
                MaterialButton btnSignIn = view.findViewById(id);
                if (btnSignIn != null) {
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
                                                id = R.id.tv_forgot_password;
                                                TextView tvForgotPassword = view.findViewById(id);
                                                if (tvForgotPassword != null) {
                                                    id = R.id.tv_or;
                                                    TextView tvOr = view.findViewById(id);
                                                    if (tvOr != null) {
                                                        id = R.id.tv_sign_up_now;
                                                        TextView tvSignUpNow = view.findViewById(id);
                                                        if (tvSignUpNow != null) {
                                                            // The layout root must be a ScrollView for this
                                                            // cast. All twelve children must be present to get
                                                            // here.
                                                            this.binding = new FormLayoutBinding((ScrollView) view, btnLoginWithGoogle, btnSignIn, etEmailContainer, etPasswordContainer, etUserEmail, etUserPassword, ivLogo, llNewUserSection, textView2, tvForgotPassword, tvOr, tvSignUpNow);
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
            }
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Reached only when a lookup above returned null. Its id is reported by resource name in
        // the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initialize() {
    }

    /**
     * Throws before onCreateView or after onDestroyView() has cleared the binding.
     */
    public final FormLayoutBinding getBinding() {
        FormLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs before the binding is cleared, so getBinding still works during
        // the superclass teardown.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Static, so the caller passes the fragment in. requireNonNull throws at once for null. The
     * fragment must still have its view, because getBinding is called right away.
     */
    public static final void onLoginSuccess(LoginFragment loginFragment) {
        Objects.requireNonNull(loginFragment);
        ProjectUtils projectUtils = ProjectUtils.INSTANCE;
        ScrollView root = loginFragment.getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        projectUtils.showSnackbar(root, "Login Successful.");
        // new Handler() with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one, such as the main thread. LoginHomeRedirect runs 1500 ms after
        // the snackbar appears.
        new Handler().postDelayed(new LoginHomeRedirect(loginFragment), 1500L);
    }
}
