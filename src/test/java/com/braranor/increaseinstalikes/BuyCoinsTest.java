/*
 * Drives the coin tab of the home screen under Robolectric and checks how buying a coin pack ends.
 * setUp registers a fresh user, opens the coin tab and waits until the product list holds four
 * packs. buy then taps one pack's purchase button, and balanceShown reads the balance label. Each
 * result is checked both on the backend's stored balance and on the screen, and every user starts
 * at 100 coins.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.purchase_points.SyvaTorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Buying coins with an in-app purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest extends AppTestSupport {
    private static final String EMAIL = "bob@mail.example";
    private HomeActivity home;
    private SyvaTorFragment coins;

    @Before
    public void setUp() throws Exception {
        // The cheapest pack is listed last once it costs the most.
        BillingClient.putProduct("coins_100", "100 Coins", "100 coins", 19_990_000L, "USD");
        // The pack registered above is priced in micros, so 19_990_000 is 19.99 USD, and it is
        // added before registration opens the home screen.
        home = AppTestSupport.registerAndOpenHome(EMAIL);
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.syvaTor);
        // The tab switch does not happen at once, so this polls until the shown fragment is the
        // coin screen and its adapter holds all four packs; the cast below relies on that.
        waitUntil(() -> {
            Fragment fragment = currentFragment(home);
            return fragment instanceof SyvaTorFragment && ((SyvaTorFragment) fragment).inAppProductAdapter.getItemCount() == 4;
        });
        coins = (SyvaTorFragment) currentFragment(home);
    }

    /**
     * Measuring and laying the list out on a 1000 by 4000 area binds its rows; without a layout
     * findViewHolderForAdapterPosition returns null and the click fails. Position 0 is coins_500
     * and position 1 is coins_1200.
     */
    private void buy(int position) {
        RecyclerView list = coins.getBinding().rvProducts;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_purchase).performClick();
    }

    /**
     * Reads the home screen's balance label with surrounding whitespace trimmed.
     */
    private String balanceShown() {
        return ((TextView) home.findViewById(R.id.tv_current_coin)).getText().toString().trim();
    }

    @Test
    public void paidPurchaseIsConsumedAndRaisesTheBalance() {
        // Collects the SKUs in adapter order; the expected order runs by price, so coins_100 at
        // 19.99 USD comes last.
        List<String> order = new ArrayList<>();
        for (SkuDetails sku : coins.inAppProductAdapter.skus) {
            order.add(sku.getSku());
        }
        assertEquals(List.of("coins_500", "coins_1200", "coins_2500", "coins_100"), order);
        // The next purchase completes as paid, so buying coins_500 takes the balance from 100 to
        // 600.
        BillingClient.markNextPurchasePaid();
        buy(0);
        waitUntil(() -> Integer.valueOf(600).equals(backend.balanceOf(EMAIL)));
        // The label counts up over about two seconds, so 2.5 s of clock lets it reach 600 before
        // the check.
        runFor(2500);
        assertEquals("600", balanceShown());
        assertTrue(texts(home).stream().noneMatch(t -> t.contains("didn't go through")));
    }

    @Test
    public void unpaidPurchaseAddsNothing() {
        // No purchase is marked paid here, so buying coins_1200 fails and the balance stays at
        // 100.
        buy(1);
        waitUntil(() -> texts(home).contains("Your purchase didn't go through."));
        assertEquals(Integer.valueOf(100), backend.balanceOf(EMAIL));
    }

    @Test
    public void offlineAndPurchasesOffAreRefusedBeforeTheStore() {
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // Capabilities with no transport type read as offline, so the tap is refused with a
        // prompt.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        BillingClient.markNextPurchasePaid();
        buy(0);
        runFor(500);
        assertTrue(texts(home).contains("Connect to internet first"));

        // A Wi-Fi transport brings the connection back, so turning purchases off is the only
        // reason left for the second refusal.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        coins.appConfiguration.setPurchaseServiceEnabled(false);
        buy(0);
        runFor(500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Our products are currently under maintenance."));
        // Neither refusal reached the store: the paid purchase marked at the start never added its
        // 500 coins.
        assertEquals(Integer.valueOf(100), backend.balanceOf(EMAIL));
    }
}
