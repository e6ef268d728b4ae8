/*
 * Runs the home tab's username search against the test backend and checks what it shows. openHome
 * registers a user and keeps both the HomeActivity and its HomeFragment, and every other helper
 * reaches the views through that fragment's binding. Each search sets the query, clicks the search
 * button and runs the looper for 100 ms, then the test waits for the visible text or the grid's
 * item count. Network state is switched by replacing the active network's capabilities, and
 * navigation is read from the NavController's current back stack entry.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.ui.home.HomeFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** An account's posts on the home tab, its pages, messages and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest extends AppTestSupport {
    private HomeActivity home;
    /**
     * Set by openHome and read again after a back press, because the fragment shown afterwards is
     * looked up anew rather than assumed to be the same one.
     */
    private HomeFragment tab;

    private void openHome() throws Exception {
        home = AppTestSupport.registerAndOpenHome(HomeTest.EMAIL);
        tab = (HomeFragment) currentFragment(home);
    }

    private RecyclerView grid() {
        return tab.getBinding().rvPosts;
    }

    private int count() {
        // The adapter is assumed present, so this is called only after openHome has shown the tab.
        return grid().getAdapter().getItemCount();
    }

    private static String recentName() {
        // Mode 0 is Context.MODE_PRIVATE; the result is null while no name has been saved under
        // "recent_username".
        return RuntimeEnvironment.getApplication().getSharedPreferences("application_preference", 0)
                .getString("recent_username", null);
    }

    private void search(String name) {
        tab.getBinding().svUsername.setQuery(name, false);
        tab.getBinding().btnSearch.performClick();
        // The 100 ms only lets the click's first steps run; the callers still wait for the answer,
        // since the backend replies on another thread.
        runFor(100);
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object has no transport, so leaving out Wi-Fi is what makes the
        // active network count as offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Scrolls the home tab to its end, as a fling does (scrollTo stops at the end). */
    private void scrollToEnd() {
        // Letting layout settle first makes sure the child's height is measured before it is used
        // as the scroll target.
        runFor(300);
        NestedScrollView scroll = tab.getBinding().scrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // Fails early if the scroll did not reach the bottom, which would otherwise show up only
        // as a missing next page.
        assertFalse(scroll.canScrollVertically(1));
        // The second of looper time gives the end-of-scroll check room to request the next page.
        runFor(1000);
    }

    private NavBackStackEntry tapFirstPost() {
        // The view holder is null if row 0 is not laid out, so this needs a search that has
        // already filled the grid.
        grid().findViewHolderForAdapterPosition(0).itemView.performClick();
        runFor(300);
        // When the tap is refused, the returned entry is still the home destination, which the
        // offline check relies on.
        return NavHostFragment.findNavController(tab).getCurrentBackStackEntry();
    }

    @Test
    public void privateUnknownEmptyAndOfflineNamesShowTheirMessages() throws Exception {
        openHome();
        search("closed.diary");
        // The searches run in this order on purpose: the backend is stopped only after the three
        // answered cases, and offline is set last because it blocks every later request.
        waitUntil(() -> texts(home).contains("Your account set to PRIVATE. Make it public & try again"));
        search("nobody.here");
        waitUntil(() -> texts(home).contains("No account found with this username."));
        search("  ");
        waitUntil(() -> texts(home).contains("Please enter a username."));
        backend.stop();
        search("city.photos");
        waitUntil(() -> texts(home).contains("Unknown error occurred."));
        setOnline(false);
        search("quiet.garden");
        waitUntil(() -> texts(home).contains("Connect to the internet first."));
        // None of these searches fills the grid, so it stays empty throughout.
        assertEquals(0, count());
        // The name that reached the request is kept even though that request failed, while the
        // offline search that followed saved nothing.
        assertEquals("city.photos", recentName());
    }

    @Test
    public void nameShowsPostsNextPageAddsMoreAndTapOpensTheOrderScreen() throws Exception {
        openHome();
        search("city.photos");
        // The first page holds 12 posts, and the next page adds 8 for a total of 20.
        waitUntil(() -> count() == 12);
        assertEquals("city.photos", recentName());
        scrollToEnd();
        waitUntil(() -> count() == 20);
        scrollToEnd();
        // A third scroll adds nothing, so 20 is every post the backend has for this name.
        assertEquals("the last page was shown", 20, count());
        setOnline(false);
        assertEquals(R.id.navigation_home, tapFirstPost().getDestination().getId());
        // The tap's offline message is worded differently from the search's "Connect to the
        // internet first."
        waitUntil(() -> texts(home).contains("Connect to internet first"));

        setOnline(true);
        NavBackStackEntry entry = tapFirstPost();
        assertEquals(R.id.jalleLia, entry.getDestination().getId());
        Bundle args = entry.getArguments();
        // The expected shortcode is the URL-safe Base64 of "name/index" without padding, which is
        // how the backend names post 0.
        String pcode = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("city.photos/0".getBytes());
        assertEquals(backend.mediaUrl() + "/" + pcode + ".png", args.getString("image_source"));
        assertEquals("https://www.instagram.com/p/" + pcode + "/", args.getString("image_url"));
        // The hash modulo 900 lies between 0 and 899, so the expected count falls between 10 and
        // 909.
        assertEquals(10 + Math.abs("city.photos#0".hashCode()) % 900, args.getInt("likes_count"));
        assertEquals("likes", args.getString("type"));

        home.getOnBackPressedDispatcher().onBackPressed();
        runFor(500);
        tab = (HomeFragment) currentFragment(home);
        // The page loaded before the tap survives the trip to the order screen and back.
        assertEquals("back on the home tab, the posts are still there", 20, count());
        search("quiet.garden");
        waitUntil(() -> count() == 3);
    }

    @Test
    public void tapOpensTheHashtagScreenWhenPurchasesAreOff() throws Exception {
        backend.purchaseServiceEnabled = false;
        openHome();
        search("quiet.garden");
        waitUntil(() -> count() == 3);
        NavBackStackEntry entry = tapFirstPost();
        // With purchases off, a tap leads to the hashtag screen instead, gets only the image and
        // no post link, and leaves the activity open.
        assertEquals(R.id.generatePhotoTagFragment, entry.getDestination().getId());
        assertTrue(entry.getArguments().getString("image_source").startsWith(backend.mediaUrl() + "/"));
        assertNull(entry.getArguments().getString("image_url"));
        assertFalse(home.isFinishing());
    }
}
