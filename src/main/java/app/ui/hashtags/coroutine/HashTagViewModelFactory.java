/*
 * Supplies a new HashTagViewModel on each get call, and pulls the repository from the injected
 * provider again for every instance.
 */
package app.ui.hashtags.coroutine;

import app.repository.HashTagRepository;

import javax.inject.Provider;

public final class HashTagViewModelFactory implements Provider {
    @Override
    public Object get() {
        return new HashTagViewModel(this.repositoryProvider.get());
    }

    public HashTagViewModelFactory(Provider<HashTagRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    public final Provider<HashTagRepository> repositoryProvider;
}
