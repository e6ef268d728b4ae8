/*
 * Supplies FeedRepository instances for dependency injection. Each get() builds a new repository
 * from the InstagramApi that its provider returns at that moment.
 */
package app.repository;

import app.network.InstagramApi;

import javax.inject.Provider;

public final class FeedRepositoryFactory implements Provider {
    public final Provider<InstagramApi> feedServiceProvider;

    public FeedRepositoryFactory(Provider<InstagramApi> feedServiceProvider) {
        this.feedServiceProvider = feedServiceProvider;
    }

    @Override
    public Object get() {
        InstagramApi instagramFeedService = this.feedServiceProvider.get();
        return new FeedRepository(instagramFeedService);
    }
}
