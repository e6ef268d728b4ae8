/*
 * Launches SplashScreenActivity against the test backend and checks each branch of its launch
 * checks: the status answer is copied into appConfiguration and opens login after a delay, or it
 * ends in maintenance, upgrade, error, no-internet or root-device outcomes. The backend's fields
 * and the device's network and packages must be set before start(), since the activity's checks
 * and its request begin during setup. Most tests then poll with waitUntil, because the answer
 * arrives on another thread, and use runFor to move the main looper past delays.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.dialogTexts;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.braranor.increaseinstalikes.data.model.AppConfiguration;
import com.braranor.increaseinstalikes.ui.auth.AuthActivity;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The splash screen's checks, the status request and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {

    private SplashScreenActivity start() {
        // setup() runs create, start and resume, so the splash's work has already begun when this
        // returns.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return controller.get();
    }

    @Test
    public void runningStatusCopiesConfigurationAndOpensLoginAfterDelay() {
        backend.purchaseServiceEnabled = false;
        SplashScreenActivity splash = start();
        // Waiting on the media URL shows that the whole answer has been copied into the
        // configuration.
        waitUntil(() -> backend.mediaUrl().equals(splash.appConfiguration.getMediaUrl()));
        AppConfiguration configuration = splash.appConfiguration;
        assertFalse(configuration.getPurchaseServiceEnabled());
        assertEquals(backend.mediaUrl(), configuration.getMediaUrl());
        assertTrue(configuration.getCutCoinForHashTag());
        assertTrue(configuration.getSkuList().contains("coins_100"));
        // Nothing is started before the delay, and the 1500 ms of looper time that follows is
        // enough to pass it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        runFor(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maintenanceShowsDialogWhoseDismissalClosesTheApp() {
        backend.underMaintenance = true;
        SplashScreenActivity splash = start();
        waitUntil(() -> dialogTexts().stream().anyMatch(t -> t.contains("under maintenance")));
        // Dismissing the dialog in any way closes the app, and login is never started.
        ShadowDialog.getLatestDialog().dismiss();
        runFor(100);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void upgradeStatusShowsUpdateDialog() {
        backend.status = "upgrade";
        SplashScreenActivity splash = start();
        // upgradeDialog is assigned only once the dialog is shown, so its buttons can be reached
        // after this.
        waitUntil(() -> splash.upgradeDialog != null);
        assertTrue(dialogTexts().contains("There is a new update. Please update your app from play store."));
        splash.upgradeDialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        runFor(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateNowWithoutStoreShowsToastAndCloses() {
        backend.status = "upgrade";
        SplashScreenActivity splash = start();
        waitUntil(() -> splash.upgradeDialog != null);
        // The positive button tries to open the store; where nothing handles that, a toast shows
        // action_uncomplete and the splash still finishes.
        splash.upgradeDialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        runFor(100);
        assertEquals(splash.getString(R.string.action_uncomplete), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestShowsErrorDialogThatClosesTheApp() {
        backend.stop();
        SplashScreenActivity splash = start();
        // A stopped backend makes the request fail, which shows this message.
        waitUntil(() -> dialogTexts().contains("Unknown error occurred. Try again later"));
        ShadowDialog.getLatestDialog().dismiss();
        runFor(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsNoInternetDialogAndRetryGoesOnOnceConnected() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // Capabilities without any transport make the active network read as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), none);
        SplashScreenActivity splash = start();
        waitUntil(() -> dialogTexts().contains("No Internet!"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so its button is the only way on.
        assertFalse(shadowOf(dialog).isCancelable());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Connectivity is restored before the retry click, so the retry's check finds a network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> {
            // The application's shadow records starts from every context, so it catches the login
            // start whichever context made it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AuthActivity.class.getName());
        });
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceWithRootManagerClosesTheSplashBeforeAnyRequest() {
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        // The stopped backend would raise an error dialog on any request, so the empty dialog list
        // at the end proves no request was made.
        backend.stop();
        SplashScreenActivity splash = start();
        runFor(2000);
        assertTrue(splash.isFinishing());
        assertTrue(dialogTexts().isEmpty());
    }
}
