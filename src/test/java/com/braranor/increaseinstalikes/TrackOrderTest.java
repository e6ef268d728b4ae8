/*
 * Exercises TrackOrderFragment with orders created directly on the test backend through its
 * place-order endpoint, after which their statuses are set by index. The screen lists them newest
 * first, colours each status, and opens a post's link only when some app resolves a view intent
 * for it. It also checks the empty and failed messages, leaving the screen during its wait or
 * while a request is held, and the tab being hidden when purchases are off. The email,
 * registration and loading-state checks come from OrderTest.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static com.braranor.increaseinstalikes.OrderTest.EMAIL;
import static com.braranor.increaseinstalikes.OrderTest.loadingHidden;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.ui.home.HomeFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.track_order.TrackOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** The user's orders, their status colours and links. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest extends AppTestSupport {

    /** Places an order of 100 likes for the signed-in user on the backend, as the order screen does. */
    private void placeOrder(String url) throws Exception {
        // The signed-in user's uid goes into the body, so this must run after registration, or
        // getCurrentUser() is null.
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "api/place-order").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("email=" + EMAIL + "&user_id=" + FirebaseAuth.getInstance().getCurrentUser().getUid()
                + "&product_id=1&start_count=7&type=likes&url=" + url).getBytes());
        // Asking for the response code sends the request; any code other than 200 fails the test
        // at once.
        assertEquals(200, post.getResponseCode());
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the screen, so scrolling first keeps
        // findViewHolderForAdapterPosition from returning null.
        list.scrollToPosition(position);
        runFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ordersAreListedWithStatusColoursAndATapOpensThePost() throws Exception {
        HomeActivity home = OrderTest.registerAndOpenHome(backend);
        backend.setBalance(EMAIL, 1000);
        String[] statuses = {"Completed-Ad", "refunded", "pending", "Canceled", "processing", "partial"};
        for (int i = 0; i < statuses.length; i++) {
            placeOrder("https://www.instagram.com/p/post" + i + "/");
            // Statuses are set by order index, so order i gets statuses[i].
            backend.setOrderStatus(EMAIL, i, statuses[i]);
        }
        home.findViewById(R.id.trackOrder).performClick();
        runFor(100);
        assertTrue(currentFragment(home) instanceof TrackOrderFragment);
        RecyclerView list = home.findViewById(R.id.rv_track_order);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(loadingHidden());
        assertTrue(texts(list).contains("Starting Count: 7"));
        // Each colour pairs with statuses at the same index: Completed is complete, refunded and
        // Canceled are cancel, pending and partial are categoryItem, and processing is processing.
        int[] colours = {R.color.complete, R.color.cancel, R.color.categoryItem, R.color.cancel, R.color.processing,
                R.color.categoryItem};
        for (int i = 0; i < statuses.length; i++) {
            // Order 0 sits at position 5, for example, so order i is at 5 - i.
            TextView status = row(list, 5 - i).findViewById(R.id.tvOrderStatus); // newest first
            // The "-Ad" suffix is not shown, so "Completed-Ad" reads "Completed".
            assertEquals(statuses[i].replace("-Ad", ""), status.getText().toString());
            assertEquals(ContextCompat.getColor(home, colours[i]), ((ColorDrawable) status.getBackground()).getColor());
        }

        View image = row(list, 5).findViewById(R.id.ivViewImage);
        image.performClick();
        // With nothing able to handle the view intent, the tap starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/p/post0/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser.example";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, browser); // a browser is installed
        // The same tap now starts ACTION_VIEW with order 0's post link, since row 5 is order 0.
        image.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(view.getData(), started.getData());
    }

    @Test
    public void noOrdersOrAFailedRequestShowAMessage() {
        HomeActivity home = OrderTest.registerAndOpenHome(backend);
        home.findViewById(R.id.trackOrder).performClick();
        waitUntil(() -> texts(home).contains("No orders found."));
        assertTrue(loadingHidden());

        backend.stop();
        // Going home and back makes the screen ask again, this time against the stopped backend.
        home.findViewById(R.id.navigation_home).performClick();
        home.findViewById(R.id.trackOrder).performClick();
        waitUntil(() -> texts(home).contains("Unable to read data. Try again"));
        assertTrue(loadingHidden());
    }

    @Test
    public void leavingDuringTheWaitOrTheRequestIsSafe() {
        HomeActivity home = OrderTest.registerAndOpenHome(backend);
        home.findViewById(R.id.trackOrder).performClick();
        // 100 ms falls short of the wait before the request, so the first leave happens before any
        // request.
        runFor(100);
        home.findViewById(R.id.navigation_home).performClick(); // before the request
        // Running on past the wait shows that a delayed step after leaving does not pull the app
        // off the home tab.
        runFor(1500);
        assertTrue(currentFragment(home) instanceof HomeFragment);

        home.findViewById(R.id.trackOrder).performClick();
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that would reach the thread's default handler are captured instead, so a
        // crash shows up as a value.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // a phone closes the app
        // The backend is held on this lock, so the request stays unanswered while the user leaves.
        synchronized (backend) { // holds the backend's answer back
            // 1100 ms passes the wait, so the request is sent and loading is still showing.
            runFor(1100);
            assertFalse(loadingHidden());
            home.findViewById(R.id.navigation_home).performClick(); // during the request
            runFor(100);
        }
        // The previous handler is put back before any assertion can fail, so later tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler(phone);
        assertNull(crash[0]);
        assertTrue(loadingHidden());
        assertTrue(currentFragment(home) instanceof HomeFragment);
    }

    @Test
    public void withPurchasesOffTheTabIsHiddenAndTheScreenLeaves() {
        backend.purchaseServiceEnabled = false;
        HomeActivity home = OrderTest.registerAndOpenHome(backend);
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.trackOrder).isVisible());
        // Navigating directly gets past the hidden menu item; the screen then returns to the home
        // tab by itself and hides the loading view.
        home.navController.navigate(R.id.trackOrder);
        runFor(1500);
        assertTrue(currentFragment(home) instanceof HomeFragment);
        assertTrue(loadingHidden());
    }
}
