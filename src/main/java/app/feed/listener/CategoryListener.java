/*
 * Declares the two category callbacks and routes a raw list tap to one of them, depending on
 * whether the favorite icon was hit.
 */
package app.feed.listener;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

/**
 * Callbacks keyed by category id. A favorite toggle reports only its id.
 */
public interface CategoryListener {
        void onCategoryOpened(int categoryId, String categoryName);
        void onFavoriteToggled(int categoryId);

        /**
         * A category list's tap: a row opens the category, its favorite icon toggles the favorite.
         */
        default void onItemClick(SocialTagCategory category, boolean iconTapped) {
                if (iconTapped) {
                        // The category name is dropped on this path; implementers receive only the
                        // id.
                        onFavoriteToggled(category.getCategoryId());
                } else {
                        onCategoryOpened(category.getCategoryId(), category.getCategoryName());
                }
        }
}
