package app.feed.listener;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

/**
 * Callbacks keyed by category id. A removed page reports only its id.
 */
public interface PageListener {
        void onPageLoaded(int position, String hashtagName);
        void onPageRemoved(int position);

        /**
         * A category list's tap: a row opens the category, its favorite icon toggles the favorite.
         */
        default void onItemClick(SocialTagCategory category, boolean iconTapped) {
                if (iconTapped) {
                        onPageRemoved(category.getCategoryId());
                } else {
                        onPageLoaded(category.getCategoryId(), category.getCategoryName());
                }
        }
}
