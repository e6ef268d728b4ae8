/*
 * Shared harness for Robolectric tests of the app. Before each test it resets the Firebase and
 * billing singletons, starts a BackendStub and points the Retrofit base-URL system property at it;
 * after each test it stops the backend. The static helpers drive the app by hand. waitUntil
 * alternates idling the main looper with short real sleeps so that network answers can arrive, and
 * followNext turns started-activity intents into built activities. The text collectors read what
 * is on screen or in the last dialog, and registerAndOpenHome chains these into the sign-up path
 * other tests begin from.
 */
package com.braranor.increaseinstalikes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;

import app.di.module.RetrofitProvider;
import stubs.backend.BackendStub;

/**
 * Runs the app as the phone does under Robolectric: the backend stand-in on loopback with the
 * base-URL setting pointing at it, fresh stand-in state, and a main looper that is let run while
 * the network answers. A test class that extends it gets the backend started before each test and
 * stopped after.
 */
public abstract class AppTestSupport {

    /**
     * Replaced before every test, so no backend state carries over from one test to the next
     * through this field.
     */
    protected BackendStub backend;

    protected AppTestSupport() {}

    @Before
    public void startTestBackend() throws Exception {
        backend = startBackend();
    }

    @After
    public void stopTestBackend() {
        backend.stop();
    }

    /** Starts the backend and resets the stand-ins; the caller stops the backend. */
    public static BackendStub startBackend() throws Exception {
        // The singletons are reset before the backend starts, so nothing the app touches during
        // the test sees state left by an earlier test.
        FirebaseAuth.resetForTests();
        FirebaseFirestore.resetForTests();
        BillingClient.resetForTests();
        BackendStub backend = new BackendStub();
        backend.start();
        // This is a JVM-wide system property set after start, so it carries this run's backend
        // address until the next test overwrites it.
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.baseUrl());
        return backend;
    }

    /** Lets the main looper and the clock run until the condition holds (or fails after 10 s). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the emulated clock, so real waiting is bounded at
        // 10 s however far idleFor advances the looper's time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round advances the emulated clock by 100 ms and runs whatever became due before
            // checking, so even a condition that is already true costs one round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                // The short real sleep gives other threads, such as the backend's, time to answer
                // before the next round.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper run for the given time of the emulated clock. */
    public static void runFor(long millis) {
        // Unlike waitUntil this never sleeps, so it only runs work already posted to the main
        // looper. Answers still on another thread may not have arrived yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the visible TextViews (buttons included) under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped together with all their children, so hidden
        // layouts add no text.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so blank fields do not appear as empty strings.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in layout order, so the list reads depth-first from the root.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of the activity's screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last, or none when no dialog is showing. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so tests can check that a dialog has gone.
        if (dialog == null || !dialog.isShowing()) {
            return new ArrayList<>();
        }
        return texts(dialog.getWindow().getDecorView());
    }

    /** The fragment on top of the activity's navigation host. */
    public static Fragment currentFragment(FragmentActivity activity) {
        // Only the first NavHostFragment is examined. Its child manager lists the shown
        // destination last, so the last entry is returned, and an empty host gives null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                List<Fragment> shown = fragment.getChildFragmentManager().getFragments();
                return shown.isEmpty() ? null : shown.get(shown.size() - 1);
            }
        }
        return null;
    }

    /** Starts the activity the app asked for, as Android does. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            // The intent must name an explicit component. setup takes the built activity through
            // create, start and resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start its next activity and starts it. */
    public static Activity followNext() {
        // A one-slot array lets the lambda hand out the intent it found, because a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each successful poll consumes
        // exactly one start.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return follow(next[0]);
    }

    /**
     * From the app's start: the splash, the login screen, "Sign up now", the registration form with
     * this email, and on to the home screen once the backend has created the account.
     */
    public static HomeActivity registerAndOpenHome(String email) {
        // The splash's start intent is picked up by followNext, which waits, so it works whether
        // the splash starts the auth screen at once or later.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        FragmentActivity auth = (FragmentActivity) followNext();
        // The navigation host attaches its start destination after setup, so the test waits for a
        // fragment with a view before clicking.
        waitUntil(() -> currentFragment(auth) != null && currentFragment(auth).getView() != null);
        currentFragment(auth).getView().findViewById(R.id.tv_sign_up_now).performClick();
        waitUntil(() -> currentFragment(auth) instanceof RegistrationFragment && currentFragment(auth).getView() != null);
        View form = currentFragment(auth).getView();
        ((TextView) form.findViewById(R.id.et_user_email)).setText(email);
        ((TextView) form.findViewById(R.id.et_user_password)).setText("secret1");
        // followNext waits until registration has finished and the app has started its next
        // activity. The cast fails if that activity is not HomeActivity.
        form.findViewById(R.id.btn_register).performClick();
        Activity home = followNext();
        return (HomeActivity) home;
    }
}
