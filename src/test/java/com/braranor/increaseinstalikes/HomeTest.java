/*
 * Checks the home activity after registration: the greeting, the balance label that counts towards
 * backend changes, the bottom tabs, and the toolbar items for log out, email and policy pages.
 * nextStarted takes the next activity intent the application recorded. menu fires a toolbar item
 * and click presses a button of the latest alert dialog; both then advance the clock 100 ms so the
 * result is posted before it is checked. The last test opens home with no signed-in user to check
 * the redirect to login.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.dialogTexts;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.braranor.increaseinstalikes.ui.auth.AuthActivity;
import com.braranor.increaseinstalikes.ui.hashtags.HashTagsFragment;
import com.braranor.increaseinstalikes.ui.home.HomeFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.purchase_points.SyvaTorFragment;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;
import com.braranor.increaseinstalikes.ui.track_order.TrackOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;


/** The home screen, its balance, tabs and toolbar menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    static final String EMAIL = "ann@mail.example";

    static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call sees the next one, and null once
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void menu(HomeActivity home, int id) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        runFor(100);
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        runFor(100);
    }

    @Test
    public void signedInUserSeesGreetingAndBalanceThatFollowsTheBackend() throws Exception {
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        assertEquals("Welcome back!", text(home, R.id.tv_user_name));
        assertTrue(currentFragment(home) instanceof HomeFragment);
        runFor(100);
        assertEquals("100", text(home, R.id.tv_current_coin));
        ShadowChoreographer.setPaused(true); // frames now follow the clock: the 2 s count shows
        // Raising the balance from 100 to 250 starts the count-up.
        backend.setBalance(EMAIL, 250);
        // 63 steps of 16 ms advance 1008 ms, about half of the two-second count, so the label
        // shows an in-between value.
        for (int t = 0; t < 1000; t += 16) {
            runFor(16);
        }
        int halfway = Integer.parseInt(text(home, R.id.tv_current_coin));
        assertTrue(halfway > 0 && halfway < 250);
        // Another 69 steps add 1104 ms, 2112 ms in all, which is past the end of the count.
        for (int t = 0; t < 1100; t += 16) {
            runFor(16);
        }
        assertEquals("250", text(home, R.id.tv_current_coin));
    }

    @Test
    public void eachTabOpensItsScreen() throws Exception {
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        int[] tabs = {R.id.navigation_tags, R.id.syvaTor, R.id.trackOrder, R.id.navigation_home};
        Class<?>[] screens = {HashTagsFragment.class, SyvaTorFragment.class, TrackOrderFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Clicking the item view goes through the navigation listener as a tap would, and 200
            // ms lets the fragment change finish; the loop ends back on the home tab.
            nav.findViewById(tabs[i]).performClick();
            runFor(200);
            assertEquals(screens[i], currentFragment(home).getClass());
        }
    }

    @Test
    public void purchasesOffHideTrackOrderAndGreetingNamesTheLastSearch() throws Exception {
        // With purchases off, only the order-tracking tab is hidden.
        backend.purchaseServiceEnabled = false;
        // commit writes synchronously, so the stored recent username is in place before home opens
        // and greets it with an @.
        RuntimeEnvironment.getApplication().getSharedPreferences("application_preference", 0).edit()
                .putString("recent_username", "city.photos").commit();
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.trackOrder).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.syvaTor).isVisible());
        assertEquals("Welcome, @city.photos", text(home, R.id.tv_user_name));
    }

    @Test
    public void logOutAsksFirstAndYesReturnsToLogin() throws Exception {
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        menu(home, R.id.logout);
        assertTrue(dialogTexts().contains("Are you sure you want to log out?"));
        // Cancel closes the dialog and leaves the user signed in, with no activity started.
        click(Dialog.BUTTON_NEGATIVE);
        assertTrue(dialogTexts().isEmpty());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(nextStarted());

        menu(home, R.id.logout);
        // Yes signs out, finishes home and starts the login activity, which stays open.
        click(Dialog.BUTTON_POSITIVE);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
        Activity login = AppTestSupport.followNext();
        assertTrue(login instanceof AuthActivity);
        assertFalse(login.isFinishing());
    }

    @Test
    public void emailAndPolicyItemsOpenOnlyWhatAnAppCanHandle() throws Exception {
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        menu(home, R.id.email_us);
        // With no app able to take a send intent or an https view intent, neither item starts
        // anything.
        menu(home, R.id.menu_privacy);
        assertNull(nextStarted());

        // Registers one component for each filter and adds the default category, which an intent
        // given to startActivity must match to resolve.
        ShadowPackageManager pm = shadowOf(home.getPackageManager());
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("*/*");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("https");
        for (IntentFilter filter : new IntentFilter[] {send, view}) {
            ComponentName app = new ComponentName("org.app", "org.app." + filter.getAction(0));
            pm.addActivityIfNotPresent(app);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(app, filter);
        }
        menu(home, R.id.email_us);
        Intent email = nextStarted();
        // The email intent carries the support address as its first recipient and a fixed subject.
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Support needed", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Both policy items open the same page.
        for (int item : new int[] {R.id.menu_privacy, R.id.refund_policy}) {
            menu(home, item);
            Intent page = nextStarted();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://policies.example/privacy-policy.html", page.getDataString());
        }
    }

    @Test
    public void withoutSignedInUserHomeSendsToLogin() {
        // setup runs the full lifecycle; with no signed-in user, home finishes and starts the
        // login activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.isFinishing());
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
