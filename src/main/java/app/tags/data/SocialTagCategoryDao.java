/*
 * Declares the category data access: three queries that return LiveData of category rows (all, one
 * by id, favorites only) and a suspending call that flips one category's favorite flag.
 */
package app.tags.data;

import androidx.lifecycle.LiveData;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SocialTagCategoryDao {
    /**
     * Suspending favorite toggle; the continuation receives the result.
     */
    Object toggleFavorite(int id, Continuation<? super Unit> continuation);

    LiveData<List<SocialTagCategory>> getAllCategories();

    LiveData<SocialTagCategory> getCategoryById(int id);

    LiveData<List<SocialTagCategory>> getFavoriteCategories();
}
