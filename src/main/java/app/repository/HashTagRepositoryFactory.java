/*
 * Supplies HashTagRepository instances for dependency injection. Each get() fetches a
 * SocialTagCategoryDao from its provider and wraps it in a new repository.
 */
package app.repository;

import app.tags.data.SocialTagCategoryDao;

import javax.inject.Provider;

public final class HashTagRepositoryFactory implements Provider {
    public final Provider<SocialTagCategoryDao> hashTagDaoProvider;

    public HashTagRepositoryFactory(Provider<SocialTagCategoryDao> hashTagDaoProvider) {
        this.hashTagDaoProvider = hashTagDaoProvider;
    }

    @Override
    public Object get() {
        SocialTagCategoryDao hashTagDao = this.hashTagDaoProvider.get();
        return new HashTagRepository(hashTagDao);
    }
}
