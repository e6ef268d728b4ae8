/*
 * Orders likes, views or comments for a searched account's post, and checks the coin balance, the
 * refusals and the messages. The static helpers are shared with the tag tests. registerAndOpenHome
 * registers EMAIL and waits for the balance label to match the backend. openFirstPost searches an
 * account and opens its first post, coinsShown reads the balance label, and loadingHidden tells
 * whether any dialog is still showing. Each test then works on the product list of the order
 * screen and its category spinner.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.data.network.response.BuzzoidResponse;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.purchase_likes.JalleLiaFragment;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import app.trackorder.ui.MediaAdapter;

import stubs.backend.BackendStub;

/** Ordering likes, views or comments for a post with coins. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestSupport {
    static final String EMAIL = "buyer@mail.example";

    @Before
    public void setUp() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // one callback per choice, as on a phone
    }

    @After
    public void tearDown() {
        // Cleared after each test so that other test classes keep Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The app from its start: registration of EMAIL, then the home screen with its balance. */
    static HomeActivity registerAndOpenHome(BackendStub backend) {
        HomeActivity home = AppTestSupport.registerAndOpenHome(EMAIL);
        // Waits for the label to match the stored balance, so callers start from a settled value.
        waitUntil(() -> coinsShown(home).equals(String.valueOf(backend.balanceOf(EMAIL))));
        return home;
    }

    /** Searches the account's posts on the home tab and taps the first. */
    static BuzzoidResponse.Item openFirstPost(HomeActivity home, String account) {
        ((SearchView) home.findViewById(R.id.sv_username)).setQuery(account, false);
        // The query above is set without submitting it; the search button starts the lookup.
        home.findViewById(R.id.btn_search).performClick();
        RecyclerView posts = home.findViewById(R.id.rv_posts);
        waitUntil(() -> posts.getChildCount() > 0);
        // The first item is read from the adapter before the tap, so callers can compare its like
        // count with the order later.
        BuzzoidResponse.Item first = ((MediaAdapter) posts.getAdapter()).items.get(0);
        posts.getChildAt(0).performClick();
        runFor(100);
        return first;
    }

    /** The balance the home screen shows. */
    static String coinsShown(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_current_coin)).getText().toString();
    }

    private static List<String> products(HomeActivity home) {
        return texts(home.findViewById(R.id.rv_products));
    }

    static boolean loadingHidden() {
        // Looks at every dialog shown so far, not only the latest, because any one still showing
        // means the loading is visible.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    @Test
    public void affordableOrderIsPlacedAndLowersTheBalance() {
        HomeActivity home = registerAndOpenHome(backend);
        int firstPostLikes = openFirstPost(home, "city.photos").getLikes();
        assertTrue(currentFragment(home) instanceof JalleLiaFragment);
        // The list is ready once the 1000 Likes pack appears; the first row is 100 Likes for 50
        // coins.
        waitUntil(() -> products(home).contains("1000 Likes"));
        assertTrue(products(home).contains("Order 100 Likes with 50 coins & get Instant service."));
        RecyclerView list = home.findViewById(R.id.rv_products);
        list.getChildAt(0).findViewById(R.id.btn_purchase).performClick();
        waitUntil(() -> texts(home).contains("Your order for 100 Likes has been placed."));
        assertTrue(loadingHidden());
        // 100 coins minus 50 leaves 50.
        assertEquals(Integer.valueOf(50), backend.balanceOf(EMAIL));
        waitUntil(() -> coinsShown(home).equals("50"));
        home.findViewById(R.id.trackOrder).performClick();
        // The order-tracking tab lists the new order with the like count the post had when it was
        // opened.
        runFor(1000);
        waitUntil(() -> texts(home).contains("100 Likes"));
        assertTrue(texts(home).contains("Starting Count: " + firstPostLikes));
    }

    @Test
    public void refusalOfflineOrFailureIsShownAndTheLoadingHidden() {
        HomeActivity home = registerAndOpenHome(backend);
        openFirstPost(home, "city.photos");
        waitUntil(() -> products(home).contains("1000 Likes"));
        backend.userDocumentWriter = (uid, fields) -> { };
        // Ten coins are below the 50-coin price of the first pack, so the order is refused and the
        // balance stays at 10.
        backend.setBalance(EMAIL, 10);
        RecyclerView list = home.findViewById(R.id.rv_products);
        list.getChildAt(0).findViewById(R.id.btn_purchase).performClick();
        waitUntil(() -> texts(home).contains("You don't have enough coins to place this order."));
        assertTrue(loadingHidden());
        assertEquals(Integer.valueOf(10), backend.balanceOf(EMAIL));

        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // Keeps the current capabilities so the connection can be restored after the offline
        // check.
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // Capabilities with no transport read as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        list.getChildAt(0).findViewById(R.id.btn_purchase).performClick();
        waitUntil(() -> texts(home).contains("Connect to the internet first."));
        assertTrue(loadingHidden());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // With the backend stopped, choosing a category fails to load its packs and shows a
        // connection error.
        backend.stop();
        ((Spinner) home.findViewById(R.id.spnr_category)).setSelection(1);
        waitUntil(() -> texts(home).stream().anyMatch(t -> t.startsWith("Failed to connect")));
        assertTrue(loadingHidden());
    }

    @Test
    public void spinnerLoadsEachCategoryAndOrdersOfItsTypeUnaffordableOnesRefused() {
        HomeActivity home = registerAndOpenHome(backend);
        openFirstPost(home, "city.photos");
        waitUntil(() -> products(home).contains("1000 Likes"));
        Spinner spinner = home.findViewById(R.id.spnr_category);
        RecyclerView list = home.findViewById(R.id.rv_products);
        // Position 1 is Views, whose three packs include 5000 Views; the first pack is 500 Views.
        spinner.setSelection(1);
        waitUntil(() -> products(home).contains("5000 Views"));
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.btn_purchase).performClick();
        waitUntil(() -> texts(home).contains("Your order for 500 Views has been placed."));
        // Position 2 is Comments. The 500 Views order left 60 of the 100 coins, so it cost 40.
        spinner.setSelection(2);
        waitUntil(() -> products(home).contains("50 Comments"));
        assertTrue(loadingHidden());
        waitUntil(() -> coinsShown(home).equals("60"));
        // The second comments pack costs more than 60, so it is refused and nothing is charged.
        list.getChildAt(1).findViewById(R.id.btn_purchase).performClick();
        runFor(500);
        assertTrue(texts(home).contains("You don't have enough coins to order this package."));
        assertEquals(Integer.valueOf(60), backend.balanceOf(EMAIL));
    }
}
