/*
 * Exercises the tags tab: its list of 22 hashtag categories, the favourites list, and the screen
 * showing one category's tag chips. setUp registers a user, selects the tab and waits for the full
 * category list. tags returns the fragment only once its view exists, list finds a list inside
 * that view, and row lays a list out and returns the item view at a position. openCategory taps a
 * row and waits until the category screen has built its chips, so every check runs on loaded data.
 */
package com.braranor.increaseinstalikes;

import static com.braranor.increaseinstalikes.AppTestSupport.currentFragment;
import static com.braranor.increaseinstalikes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranor.increaseinstalikes.ui.hashtags.HashTagsFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.tags.data.SocialTagCategoryDaoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hashtag categories and favourites of the tags tab, and one category's tags. */
@RunWith(RobolectricTestRunner.class)
public class HashTagsTest extends AppTestSupport {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = AppTestSupport.registerAndOpenHome("ann@mail.example");
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tags);
        waitUntil(() -> tags() != null && list(R.id.rv_allCategories).getAdapter().getItemCount() == 22);
    }

    private HashTagsFragment tags() {
        Fragment fragment = currentFragment(home);
        // Returns null while another fragment is shown or the view is not yet created, so waits
        // can poll it without a cast or null failure.
        return fragment instanceof HashTagsFragment && fragment.getView() != null ? (HashTagsFragment) fragment : null;
    }

    private RecyclerView list(int id) {
        return tags().getView().findViewById(id);
    }

    private View row(int listId, int position) {
        // Measuring and laying out on a 1000 by 4000 area binds the rows;
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        RecyclerView list = list(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ShowTagsFragment openCategory(int listId, int position) {
        row(listId, position).performClick();
        waitUntil(() -> currentFragment(home) instanceof ShowTagsFragment
                && ((ChipGroup) currentFragment(home).getView().findViewById(R.id.chipGroup)).getChildCount() > 0);
        return (ShowTagsFragment) currentFragment(home);
    }

    @Test
    public void categoryOpensWithItsTagsAndCopiesTheSelectedOnes() {
        // Four categories start as favourites.
        assertEquals(4, list(R.id.rv_myFavoritCategories).getAdapter().getItemCount());
        // Row 1 of all categories is Food, which has 12 tags.
        ShowTagsFragment category = openCategory(R.id.rv_allCategories, 1);
        assertEquals("Food", category.getBinding().tvCategoryName.getText().toString());
        ChipGroup chips = category.getBinding().chipGroup;
        assertEquals(12, chips.getChildCount());
        assertFalse(((Chip) chips.getChildAt(0)).isChipIconVisible()); // the filter chip style
        String first = ((Chip) chips.getChildAt(0)).getText().toString();
        String third = ((Chip) chips.getChildAt(2)).getText().toString();
        ((Chip) chips.getChildAt(0)).setChecked(true);
        ((Chip) chips.getChildAt(2)).setChecked(true);
        // Checking chips 0 and 2 directly selects them, and copy takes only checked tags, so the
        // clip holds exactly two words.
        category.getBinding().btnCopyTag.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains(first) && copied.contains(third));
        assertEquals(2, copied.trim().split("\\s+").length);
    }

    private int previewChips(int listId, int position) {
        // Counts the chips in a row's tag preview.
        return ((ChipGroup) row(listId, position).findViewById(R.id.chipGroup)).getChildCount();
    }

    @Test
    public void rowsOfCategoriesWithOneOrTwoTagsShowJustThoseTags() {
        // Reaches the Room database behind the view model's DAO to rewrite rows directly; the tags
        // column holds a JSON array of strings.
        RoomDatabase database = ((SocialTagCategoryDaoImpl) tags().getViewModel().hashTagRepository.hashTagDao).database;
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE tbl_category SET tags = ? WHERE id = ?", new Object[] {"[\"#solo\"]", 1}); // a favourite
        db.execSQL("UPDATE tbl_category SET tags = ? WHERE id = ?", new Object[] {"[\"#one\",\"#two\"]", 2});
        // Direct SQL goes around Room's change tracking, so refreshing the tracker's versions is
        // what makes the observed lists reload.
        database.getInvalidationTracker().refreshVersionsAsync();
        // Category 1 is the first row of both lists, and with one tag its preview has one chip;
        // category 2 is the second row and shows just its two tags.
        waitUntil(() -> previewChips(R.id.rv_allCategories, 0) == 1 && previewChips(R.id.rv_myFavoritCategories, 0) == 1);
        assertEquals(2, previewChips(R.id.rv_allCategories, 1));
        assertEquals(3, previewChips(R.id.rv_allCategories, 2)); // two tags and the count
    }

    @Test
    public void copyWithoutSelectionTakesAllTags() {
        // Row 4 holds 12 tags; with no chip checked, copy takes all of them, which split into 12
        // words.
        ShowTagsFragment category = openCategory(R.id.rv_allCategories, 4);
        category.getBinding().btnCopyTag.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(12, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim().split("\\s+").length);
    }

    @Test
    public void favouriteIconTogglesAndBothListsFollow() {
        ShowTagsFragment category = openCategory(R.id.rv_allCategories, 1);
        ImageView icon = category.getBinding().ivFavorite;
        // Tapping the heart makes Food a favourite, and the icon switches to the deep_white
        // drawable.
        icon.performClick();
        waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.deep_white);
        // Going back to the tags tab, the favourites list now holds five.
        home.onBackPressed();
        waitUntil(() -> tags() != null && list(R.id.rv_myFavoritCategories).getAdapter().getItemCount() == 5);

        // Tapping the heart on the first favourite removes it, leaving four, while the list of all
        // categories keeps its 22.
        row(R.id.rv_myFavoritCategories, 0).findViewById(R.id.iv_favorite).performClick();
        waitUntil(() -> list(R.id.rv_myFavoritCategories).getAdapter().getItemCount() == 4);
        assertEquals(22, list(R.id.rv_allCategories).getAdapter().getItemCount());
    }
}
