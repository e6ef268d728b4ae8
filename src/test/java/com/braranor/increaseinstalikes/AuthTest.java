/*
 * Drives the authentication screens end to end from the splash screen against the test backend.
 * The tests assert on the current navigation fragment, field errors, on-screen and toast texts,
 * dialogs and started-activity intents. The helpers wrap the common steps: fromStart reaches the
 * auth activity, fill types into the form, click clicks and runs the looper briefly, and awaitNext
 * waits for the next activity. Tests that need an existing account create it through FirebaseAuth
 * before the UI starts, so each flow begins in a known signed-in or signed-out state.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braranor.increaseinstalikes.ui.auth.AuthActivity;
import com.braranor.increaseinstalikes.ui.auth.ForgotPasswordFragment;
import com.braranor.increaseinstalikes.ui.auth.LoginFragment;
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Email accounts and Google sign-in, reached from the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends AppTestSupport {

    /** The login screen the splash screen leads to. */
    private AuthActivity fromStart() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Polling with peek leaves the intent in place for next to consume.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, AuthActivity.class);
    }

    /** Builds the activity that the given one started last, which must be of the given class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the intent, so a second call for the same start returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Only the target class is compared, so extras the app adds do not affect the check.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void fill(Activity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.et_user_email)).setText(email);
        // A null password leaves the password field untouched, which suits the forgot-password
        // form.
        if (password != null) {
            ((EditText) activity.findViewById(R.id.et_user_password)).setText(password);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // 100 ms of emulated time lets posted UI work run. Answers from the network may still need
        // waitUntil.
        runFor(100);
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Waits until the activity started another of the given class, then opens that one. */
    private static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Before the switch, the progress dialog must be closed and the current activity
        // finishing.
        assertFalse(dialogShowing());
        assertTrue(from.isFinishing());
        return next(from, type);
    }

    private static String fieldError(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void registerSignOutAndSignInAgain() {
        AuthActivity auth = fromStart();
        assertTrue(currentFragment(auth) instanceof LoginFragment);
        click(auth, R.id.tv_sign_up_now);
        assertTrue(currentFragment(auth) instanceof RegistrationFragment);
        fill(auth, "new.user@mail.example", "secret1");
        // No runFor follows this click, so the progress dialog is checked while the request is
        // still pending.
        auth.findViewById(R.id.btn_register).performClick();
        assertTrue(dialogShowing());
        HomeActivity home = awaitNext(auth, HomeActivity.class);

        // The uid is kept to prove later that signing in again reaches the same account.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The new account starts with 100 coins on the backend. After 2500 ms of emulated time the
        // home screen shows the same figure.
        assertEquals(Integer.valueOf(100), backend.balanceOf("new.user@mail.example"));
        runFor(2500);
        assertEquals("100", ((TextView) home.findViewById(R.id.tv_current_coin)).getText().toString().trim());

        shadowOf(home).clickMenuItem(R.id.logout);
        runFor(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        runFor(100);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        auth = next(home, AuthActivity.class);
        assertTrue(currentFragment(auth) instanceof LoginFragment);

        fill(auth, "new.user@mail.example", "secret1");
        click(auth, R.id.btn_sign_in);
        // After signing in, the screen first shows the success message and starts nothing. Only
        // after 1500 ms of emulated time does it move to home.
        assertTrue(texts(auth).contains("Login Successful."));
        assertNull(shadowOf(auth).peekNextStartedActivity());
        runFor(1500);
        awaitNext(auth, HomeActivity.class);
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void signedInUserSkipsTheAuthScreens() {
        // Creating the user also signs it in, so the auth activity forwards straight to home and
        // finishes.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kept@mail.example", "secret1");
        AuthActivity auth = fromStart();
        assertTrue(auth.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndInvalidInputAreRefused() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        AuthActivity auth = fromStart();

        // Each case overwrites the fields from the previous one, and each refusal appears as a
        // field error with no request made.
        fill(auth, "not-an-email", "secret1");
        click(auth, R.id.btn_sign_in);
        assertEquals("Please enter a valid email address.", fieldError(auth, R.id.et_email_container));

        fill(auth, "known@mail.example", "");
        click(auth, R.id.btn_sign_in);
        // The email error from the previous click is gone, because CredentialsCheck clears both
        // errors before checking.
        assertNull(fieldError(auth, R.id.et_email_container));
        assertEquals("Please enter your password.", fieldError(auth, R.id.et_password_container));

        fill(auth, "known@mail.example", "wrong-one");
        click(auth, R.id.btn_sign_in);
        // A wrong password passes local validation, so Firebase's own message is shown. The
        // progress dialog closes, and nothing signs in or navigates even after 2000 ms.
        assertTrue(texts(auth).contains("The password is invalid or the user does not have a password."));
        assertFalse(dialogShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        runFor(2000);
        assertNull(shadowOf(auth).peekNextStartedActivity());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty capabilities on the active network make the device look offline, so the
        // connectivity check fails after the email and password pass.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        fill(auth, "known@mail.example", "secret1");
        click(auth, R.id.btn_sign_in);
        assertTrue(texts(auth).contains("Connect to the internet first."));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void registrationFailuresAreShownAndLeaveNoDialog() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        AuthActivity auth = fromStart();
        click(auth, R.id.tv_sign_up_now);

        fill(auth, "taken@mail.example", "secret1");
        click(auth, R.id.btn_register);
        // A duplicate email is refused with Firebase's message, and the progress dialog is closed.
        assertTrue(texts(auth).contains("The email address is already in use by another account."));
        assertFalse(dialogShowing());

        // With the backend stopped, registration ends in the generic error text. That text arrives
        // asynchronously, hence waitUntil rather than a fixed runFor.
        backend.stop();
        fill(auth, "later@mail.example", "secret1");
        click(auth, R.id.btn_register);
        waitUntil(() -> texts(auth).contains("Unknown error occurred. Try again later"));
        assertFalse(dialogShowing());
        assertNull(shadowOf(auth).peekNextStartedActivity());

        // The login link still works after the failed attempts.
        click(auth, R.id.tv_login_here);
        assertTrue(currentFragment(auth) instanceof LoginFragment);
    }

    @Test
    public void passwordResetReportsTheEmailSentOrTheFailure() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        AuthActivity auth = fromStart();
        click(auth, R.id.tv_forgot_password);
        assertTrue(currentFragment(auth) instanceof ForgotPasswordFragment);

        fill(auth, "nobody", null);
        click(auth, R.id.btn_reset);
        assertEquals("Please enter a valid email address.", fieldError(auth, R.id.et_email_container));

        fill(auth, "stranger@mail.example", null);
        click(auth, R.id.btn_reset);
        // An unknown email fails with a message beginning "There is no user record", and only that
        // prefix is checked.
        assertTrue(texts(auth).stream().anyMatch(t -> t.startsWith("There is no user record")));
        assertFalse(dialogShowing());

        fill(auth, "known@mail.example", null);
        click(auth, R.id.btn_reset);
        // Success is reported as a toast, and the progress dialog has been closed.
        assertFalse(dialogShowing());
        assertEquals("We have sent you an email. Please check your email to change password.",
                ShadowToast.getTextOfLatestToast());

        click(auth, R.id.tv_login);
        assertTrue(currentFragment(auth) instanceof LoginFragment);
    }

    /** Starts Google sign-in from the login screen and answers it with the given result. */
    private static void googleResult(AuthActivity auth, int resultCode, Intent data) {
        click(auth, R.id.btn_login_with_google);
        // The Google button starts the sign-in intent, and the test then returns a result for it
        // as the system would.
        Intent signIn = shadowOf(auth).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.getComponent().getClassName());
        shadowOf(auth).receiveResult(signIn, resultCode, data);
        runFor(100);
    }

    @Test
    public void googleAccountSignsInAndCreatesTheBackendAccount() {
        AuthActivity auth = fromStart();
        String email = "g.user@mail.example";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1042", email, email, "G User", "G", "User",
                null, Long.MAX_VALUE / 2000, "1042", new HashSet<>());
        Intent data = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        googleResult(auth, Activity.RESULT_OK, data);
        waitUntil(() -> texts(auth).contains("Login Successful."));
        // The first Google sign-in also creates the backend account with the starting balance of
        // 100, and the Firebase user carries the Google email.
        assertEquals(Integer.valueOf(100), backend.balanceOf(email));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        runFor(1500);
        awaitNext(auth, HomeActivity.class);
    }

    @Test
    public void cancelledGoogleSignInStaysOnLogin() {
        AuthActivity auth = fromStart();
        // A cancelled status with RESULT_CANCELED must leave the login screen in place, with no
        // dialog, no user and no activity started.
        Intent data = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        googleResult(auth, Activity.RESULT_CANCELED, data);
        runFor(2000);
        assertFalse(dialogShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(auth).peekNextStartedActivity());
        assertFalse(auth.isFinishing());
        assertTrue(currentFragment(auth) instanceof LoginFragment);
    }
}
