/*
 * Exposes tag-category data from SocialTagCategoryDao. toggleFavorite forwards a suspend call, and
 * getTagsListByCategory returns the DAO's LiveData unchanged; the constructor rejects a null DAO.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.tags.data.SocialTagCategoryDao;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class HashTagRepository {
    public final SocialTagCategoryDao hashTagDao;

    public HashTagRepository(SocialTagCategoryDao socialTagCategoryDao) {
        if (socialTagCategoryDao == null) {
            Intrinsics.checkNotNullParameter(socialTagCategoryDao, "hashTagDao");
            throw null;
        }
        this.hashTagDao = socialTagCategoryDao;
    }

    /**
     * When the DAO call suspends, this returns the suspended marker so the coroutine can resume
     * later. Otherwise the DAO's own result is dropped and Unit is returned; for example, a call
     * for id 3 that completes at once yields Unit.
     */
    public final Object toggleFavorite(int id, Continuation<? super Unit> continuation) {
        Object toggleFavorite = this.hashTagDao.toggleFavorite(id, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (toggleFavorite == suspended) {
            return toggleFavorite;
        }
        return Unit.INSTANCE;
    }

    /**
     * The category with the given id, with its tags; emits again when tbl_category changes.
     */
    public final LiveData<SocialTagCategory> getTagsListByCategory(int id) {
        return this.hashTagDao.getCategoryById(id);
    }
}
