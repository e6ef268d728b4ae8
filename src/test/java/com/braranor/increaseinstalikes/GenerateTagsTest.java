/*
 * Checks the hashtag generator that opens from a searched post. Generation either charges two
 * coins through the backend or is free after a three-second wait, and the chosen tags are copied
 * to the clipboard. openTagScreen registers the OrderTest user, opens an account's first post and
 * waits for the tag chips. tags reads the expected list from the fragment's view model,
 * resultShown needs both the result card and the copy button visible, and copy presses copy and
 * reads the clipboard. Every user starts at 100 coins.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.runFor;
import static com.braranor.increaseinstalikes.AppTestSupport.texts;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static com.braranor.increaseinstalikes.OrderTest.EMAIL;
import static com.braranor.increaseinstalikes.OrderTest.coinsShown;
import static com.braranor.increaseinstalikes.OrderTest.loadingHidden;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.braranor.increaseinstalikes.ui.generate_photo_tag.GeneratePhotoTagFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Hashtags for a post, generated free or for coins, chosen and copied. */
@RunWith(RobolectricTestRunner.class)
public class GenerateTagsTest extends AppTestSupport {
    private HomeActivity home;
    private GeneratePhotoTagFragment fragment;

    @Before
    public void setUp() throws Exception {
        backend.purchaseServiceEnabled = false;
    }

    /** From the start to the tag screen of a post. */
    private void openTagScreen() {
        home = OrderTest.registerAndOpenHome(backend);
        OrderTest.openFirstPost(home, "quiet.garden");
        fragment = (GeneratePhotoTagFragment) currentFragment(home);
        // Chips are added once the category loads, so a non-empty group means the screen is ready.
        waitUntil(() -> ((ChipGroup) home.findViewById(R.id.chipGroup)).getChildCount() > 0);
    }

    private List<String> tags() {
        // The view model's category holds the tag list in chip order, so the chips and the copies
        // are compared against it.
        return fragment.getViewModel().category.getValue().getTags();
    }

    private boolean resultShown() {
        return home.findViewById(R.id.materialCardView).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.btn_copyTag).getVisibility() == View.VISIBLE;
    }

    private String copy() {
        // Only the first clip item is read, since the copy is a single text item.
        home.findViewById(R.id.btn_copyTag).performClick();
        ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void chargedGenerationShowsTheTagsAndCopiesTheChosenOnes() {
        openTagScreen();
        // With charging on, the button label ends with the two-coin price.
        assertTrue(((TextView) home.findViewById(R.id.btn_generate_tag)).getText().toString().endsWith(" (-2) Coin"));
        assertFalse(resultShown());
        home.findViewById(R.id.btn_generate_tag).performClick();
        waitUntil(this::resultShown);
        assertTrue(loadingHidden());
        // One charge takes 100 to 98, and the label then follows the backend.
        assertEquals(Integer.valueOf(98), backend.balanceOf(EMAIL));
        waitUntil(() -> coinsShown(home).equals("98"));
        ChipGroup chips = home.findViewById(R.id.chipGroup);
        assertEquals(tags().size(), chips.getChildCount());
        assertEquals(tags().get(0), ((TextView) chips.getChildAt(0)).getText().toString());
        // Clicks toggle chips: 0, 1 and 2 become selected, then the second click on 1 clears it.
        // That leaves tags 0 and 2, each followed by a space in the copy.
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();
        chips.getChildAt(2).performClick();
        chips.getChildAt(1).performClick();
        assertEquals(tags().get(0) + " " + tags().get(2) + " ", copy());
        runFor(100);
        assertTrue(texts(home).contains("Tags copied to clipboard."));

        // A second generation is started and the activity is recreated before the charge can be
        // answered. Once the lock is released the charge still lands, taking 98 to 96.
        synchronized (backend) { // holds the backend's answer back
            home.findViewById(R.id.btn_generate_tag).performClick();
            runFor(100);
            home.recreate(); // the phone turns during the charge
        }
        // Waits on wall-clock time rather than the looper clock, giving the released answer a
        // second to be written.
        long answered = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(Integer.valueOf(96), backend.balanceOf(EMAIL));
    }

    @Test
    public void freeGenerationShowsAfterThreeSecondsAndCopiesAllTags() {
        // With charging off, the button shows no price and nothing is deducted.
        backend.cutCoinForHashTag = false;
        openTagScreen();
        assertFalse(((TextView) home.findViewById(R.id.btn_generate_tag)).getText().toString().contains("Coin"));
        home.findViewById(R.id.btn_generate_tag).performClick();
        // The free result appears between 2.9 and 3.1 s of clock after the tap. With no chip
        // selected, the copy takes every tag, each followed by a space.
        runFor(2900);
        assertFalse(resultShown());
        runFor(200);
        assertTrue(resultShown());
        assertTrue(loadingHidden());
        assertEquals(String.join(" ", tags()) + " ", copy());
        assertEquals(Integer.valueOf(100), backend.balanceOf(EMAIL));

        // A turn during the three-second wait must not throw when the delay ends; the test passes
        // if nothing fails in the next 3.5 s.
        home.findViewById(R.id.btn_generate_tag).performClick();
        home.recreate(); // the phone turns during the wait
        runFor(3500);
    }

    @Test
    public void tooFewCoinsIsRefusedAndAFailedChargeShowsAMessageAndNoTags() {
        openTagScreen();
        // One coin is below the two-coin charge, so the tap is refused before any charge and the
        // balance stays at 1.
        backend.setBalance(EMAIL, 1);
        waitUntil(() -> coinsShown(home).equals("1"));
        home.findViewById(R.id.btn_generate_tag).performClick();
        runFor(500);
        assertTrue(texts(home).contains("You don't have enough coins. Please purchase some coin"));
        assertFalse(resultShown());
        assertTrue(loadingHidden());
        assertEquals(Integer.valueOf(1), backend.balanceOf(EMAIL));

        backend.setBalance(EMAIL, 2);
        waitUntil(() -> coinsShown(home).equals("2"));
        String failed = "Unable to generate hashtags. Please try again.";
        // Two coins are enough, so this charge reaches the backend, whose user-document writer now
        // throws and fails the request.
        backend.userDocumentWriter = (uid, fields) -> {
            throw new IllegalStateException("store down"); // the backend answers 500
        };
        home.findViewById(R.id.btn_generate_tag).performClick();
        waitUntil(() -> texts(home).contains(failed));
        assertFalse(resultShown());
        assertTrue(loadingHidden());

        // Waits for the failure message to go, so the next wait can only match a new one.
        waitUntil(() -> !texts(home).contains(failed));
        // A stopped backend fails the connection, and that shows the same message.
        backend.stop();
        home.findViewById(R.id.btn_generate_tag).performClick();
        waitUntil(() -> texts(home).contains(failed));
        assertFalse(resultShown());
        assertTrue(loadingHidden());
    }

}
