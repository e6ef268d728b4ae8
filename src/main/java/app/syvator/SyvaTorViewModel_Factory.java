/*
 * Injection provider that builds a new SyvaTorViewModel on each get(), taking its repository from
 * the wrapped provider at that moment.
 */
package app.syvator;

import app.repository.FeedRepository;

import javax.inject.Provider;

public final class SyvaTorViewModel_Factory implements Provider {
  public final Provider<FeedRepository> provider;

  public SyvaTorViewModel_Factory(Provider<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new SyvaTorViewModel(provider.get());
  }
}
