/*
 * Holds two LiveData streams of tag categories, all of them and the favourites, both taken from
 * the repository's DAO once, when the model is built.
 */
package app.ui.hashtags.coroutine;

import androidx.lifecycle.LiveData;

import app.repository.HashTagRepository;
import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagViewModel extends ViewModel {
    public LiveData<List<SocialTagCategory>> categories;
    public LiveData<List<SocialTagCategory>> favoriteCategories;
    public final HashTagRepository hashTagRepository;

    /**
     * A null repository is rejected by the Kotlin parameter check, which throws before any field
     * is set. Otherwise both LiveData fields are fetched here, so they are non-null from
     * construction on.
     */
    public HashTagViewModel(HashTagRepository hashTagRepository) {
        if (hashTagRepository != null) {
            this.hashTagRepository = hashTagRepository;
            this.categories = this.hashTagRepository.hashTagDao.getAllCategories();
            this.favoriteCategories = this.hashTagRepository.hashTagDao.getFavoriteCategories();
            return;
        }
        Intrinsics.checkNotNullParameter(hashTagRepository, "hashTagRepository");
        throw null;
    }
}
