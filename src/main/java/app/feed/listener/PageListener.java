package app.feed.listener;

/**
 * Callbacks keyed by page position. A removed page reports only its position.
 */
public interface PageListener {
        void onPageLoaded(int position, String hashtagName);
        void onPageRemoved(int position);
}
