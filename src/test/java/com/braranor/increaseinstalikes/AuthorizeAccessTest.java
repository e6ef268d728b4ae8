/*
 * Tests the authorization web page reached from the home tab. setUp registers a fresh account,
 * opens the page and checks that its URL carries the expected redirect address. Each test then
 * fakes the page finishing at a chosen URL by calling the WebView client's onPageFinished
 * directly. It checks the token saved in the application_preference shared preferences, the
 * messages and dialogs shown, and whether navigation returned to HomeFragment.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.dialogTexts;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.braranor.increaseinstalikes.ui.authorize_access.AuthorizeAccessFragment;
import com.braranor.increaseinstalikes.ui.home.HomeFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The authorization page opened from the home tab, its redirect, refusal and failure. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeAccessTest extends AppTestSupport {
    /**
     * A redirect carrying a code, as the page would finish on after access is granted.
     */
    private static final String REDIRECT = "https://oauth-redirect.example/?code=abc#_";
    private HomeActivity home;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        // JUnit runs the inherited @Before first, so the backend is already started and the shared
        // email is free in it.
        home = AppTestSupport.registerAndOpenHome(HomeTest.EMAIL);
        currentFragment(home).requireView().findViewById(R.id.tv_authorize_access).performClick();
        runFor(200);
        AuthorizeAccessFragment screen = (AuthorizeAccessFragment) currentFragment(home);
        page = screen.requireView().findViewById(R.id.web_ig_access);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("redirect_uri=https://oauth-redirect.example/"));
    }

    private void pageFinished(String url) {
        // The client's callback is called directly, since Robolectric's WebView loads no pages.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
    }

    private static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE, and "error" is used throughout as the default that marks a
        // missing token.
        return RuntimeEnvironment.getApplication().getSharedPreferences("application_preference", 0);
    }

    @Test
    public void redirectWithCodeSavesTheIssuedTokenAndGoesBack() {
        pageFinished(REDIRECT);
        waitUntil(() -> texts(home).contains("Authorization successful."));
        String token = preferences().getString("ig_access_token", "error");
        // The token is only checked to be 32 lowercase hex characters, because the backend issues
        // it.
        assertTrue(token, token.matches("[0-9a-f]{32}"));
        assertTrue(currentFragment(home) instanceof AuthorizeAccessFragment);
        pageFinished(REDIRECT); // the backend exchanges a code once only
        // The second exchange of the same code fails with a toast, and the saved token stays as it
        // was.
        waitUntil(() -> "Unknown error occurred. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(token, preferences().getString("ig_access_token", "error"));
        // After 2500 ms of emulated time the screen returns home on its own.
        runFor(2500);
        assertTrue(currentFragment(home) instanceof HomeFragment);
    }

    @Test
    public void refusalShowsDialogWhoseDismissalGoesBack() {
        pageFinished("https://oauth-redirect.example/?error_reason=user_denied&error=access_denied#_");
        runFor(200);
        assertTrue(dialogTexts().contains("We can not show your feed without your permission."));
        assertTrue(currentFragment(home) instanceof AuthorizeAccessFragment);
        // Dismissing the dialog by any means, not only a button, returns home.
        ShadowDialog.getLatestDialog().dismiss();
        runFor(200);
        assertTrue(currentFragment(home) instanceof HomeFragment);
    }

    @Test
    public void failedRequestOffersRetryThatAsksAgainAndCancelThatGoesBack() {
        // With the backend stopped, the exchange fails and a retry dialog appears asynchronously.
        backend.stop();
        pageFinished(REDIRECT);
        waitUntil(() -> dialogTexts().contains("Retry"));
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("Unknown error occurred while processing. Do you want to retry?"));
        // Retry repeats the request, which fails again and shows a new dialog instance. That is
        // why the wait compares against the first dialog.
        first.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != first && dialogTexts().contains("Retry"));
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(currentFragment(home) instanceof AuthorizeAccessFragment);
        // Cancel returns home without a token ever being stored, so the default remains.
        second.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        runFor(200);
        assertTrue(currentFragment(home) instanceof HomeFragment);
        assertEquals("error", preferences().getString("ig_access_token", "error"));
    }
}
