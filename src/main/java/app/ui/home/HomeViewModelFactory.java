/*
 * Provider the graph uses to build HomeViewModel; both dependencies are read from their providers
 * at each get, so those providers decide whether they are shared.
 */
package app.ui.home;

import app.repository.FeedRepository;
import com.braranor.increaseinstalikes.data.model.AppConfiguration;

import javax.inject.Provider;

/**
 * Builds a new HomeViewModel on every get(). The feed repository and the app configuration are
 * passed in that order.
 */
public final class HomeViewModelFactory implements Provider {
    @Override
    public Object get() {
        return new HomeViewModel(this.repositoryProvider.get(), this.configurationProvider.get());
    }

    public HomeViewModelFactory(Provider<FeedRepository> repositoryProvider, Provider<AppConfiguration> configurationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configurationProvider = configurationProvider;
    }
    /**
     * Set once in the constructor and never replaced.
     */
    public final Provider<AppConfiguration> configurationProvider;
    public final Provider<FeedRepository> repositoryProvider;
}
