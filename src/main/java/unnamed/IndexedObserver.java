/*
 * Receives observed category lists and pushes each non-null list into one of the fragment's two
 * adapters, chosen by the index fixed at construction. It then has that adapter redraw.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;
import com.braranor.increaseinstalikes.ui.hashtags.HashTagsFragment;

import java.util.List;

/**
 * One observer class for HashTagsFragment's two category lists: index 0 fills the all-categories
 * adapter, index 1 the favorites adapter.
 */
public final class IndexedObserver<T> implements Observer<T> {
    public final int index;
    public final HashTagsFragment fragment;

    public IndexedObserver(int index, HashTagsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(T value) {
        // T is only cast here, so the observer must be registered on a source that delivers lists
        // of SocialTagCategory.
        List<SocialTagCategory> categories = (List<SocialTagCategory>) value;
        // A null update leaves the adapter's current list on screen.
        if (categories == null) {
            return;
        }
        // Indexes other than 0 and 1 ignore the update.
        if (index == 0) {
            fragment.allCategoriesAdapter.categories = categories;
            // The whole list is redrawn, because no per-item difference is computed.
            fragment.allCategoriesAdapter.notifyDataSetChanged();
        } else if (index == 1) {
            fragment.favoritesAdapter.categories = categories;
            fragment.favoritesAdapter.notifyDataSetChanged();
        }
    }
}
