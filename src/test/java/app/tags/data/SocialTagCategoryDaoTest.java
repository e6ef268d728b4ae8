package app.tags.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.di.module.DatabaseModule;
import app.di.module.RoomDatabaseProvider;
import app.repository.HashTagRepository;
import app.showtags.CategoryCoroutine;
import app.showtags.ShowTagsViewModel;
import app.ui.hashtags.coroutine.HashTagFavoriteCoroutine;
import app.ui.hashtags.coroutine.HashTagViewModel;

import com.braranor.increaseinstalikes.data.database.ApplicationDatabase;
import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The category database as the app builds it (RoomDatabaseProvider, from the sociallike.db asset):
 * the three queries of the DAO and the favorite toggle run by both coroutine blocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SocialTagCategoryDaoTest {
    private ApplicationDatabase database;
    private HashTagRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        database = (ApplicationDatabase) new RoomDatabaseProvider(new DatabaseModule(), () -> context).get();
        repository = new HashTagRepository(database.getTagCategoryDao());
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void assetHoldsTwentyTwoCategoriesWithTags() throws Exception {
        List<SocialTagCategory> all = await(repository.hashTagDao.getAllCategories(), list -> list != null);
        assertEquals(22, all.size());
        List<Integer> ids = new ArrayList<>();
        for (SocialTagCategory category : all) {
            ids.add(category.getCategoryId());
            assertFalse(category.getCategoryName().isEmpty());
            assertTrue(category.getTags().size() >= 3);
            for (Object tag : category.getTags()) {
                assertTrue(tag instanceof String);
            }
        }
        for (int id = 1; id <= 22; id++) {
            assertTrue("id " + id, ids.contains(id));
        }
        List<SocialTagCategory> favorites = await(repository.hashTagDao.getFavoriteCategories(), list -> list != null);
        assertFalse(favorites.isEmpty());
        for (SocialTagCategory category : favorites) {
            assertTrue(category.getFavorite());
        }
    }

    @Test
    public void categoryById() throws Exception {
        SocialTagCategory category = await(repository.getTagsListByCategory(5), c -> c != null);
        assertEquals(5, category.getCategoryId());
        assertEquals("Nature", category.getCategoryName());
        assertEquals("#nature", category.getTags().get(0));
    }

    @Test
    public void bothCoroutinesToggleTheFavoriteAndTheListsFollow() throws Exception {
        LiveData<List<SocialTagCategory>> favorites = repository.hashTagDao.getFavoriteCategories();
        int before = await(favorites, list -> list != null).size();
        SocialTagCategory nature = await(repository.getTagsListByCategory(5), c -> c != null);
        assertFalse(nature.getFavorite());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CategoryCoroutine(new ShowTagsViewModel(repository), 5, null));
        await(favorites, list -> list != null && list.size() == before + 1);
        assertTrue(await(repository.getTagsListByCategory(5), c -> c != null).getFavorite());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new HashTagFavoriteCoroutine(new HashTagViewModel(repository), 5, null));
        await(favorites, list -> list != null && list.size() == before);
        assertFalse(await(repository.getTagsListByCategory(5), c -> c != null).getFavorite());
        // A toggle never removes the row.
        assertEquals(22, await(repository.hashTagDao.getAllCategories(), list -> list != null).size());
    }

    /** Observes until the value satisfies the condition; Room computes it off the main thread. */
    private static <T> T await(LiveData<T> liveData, Predicate<T> condition) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        liveData.observeForever(observer);
        try {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                for (T value : seen) {
                    if (condition.test(value)) {
                        return value;
                    }
                }
                Thread.sleep(10);
            }
            throw new AssertionError("LiveData never matched; seen " + seen);
        } finally {
            liveData.removeObserver(observer);
        }
    }
}
