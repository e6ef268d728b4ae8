/*
 * Injection provider that builds a new JalleLiaViewModel on each get(), taking its repository from
 * the wrapped provider at that moment.
 */
package app.jallelia;

import app.repository.FeedRepository;

import javax.inject.Provider;

public final class JalleLiaViewModel_Factory implements Provider {
  public final Provider<FeedRepository> provider;

  public JalleLiaViewModel_Factory(Provider<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new JalleLiaViewModel(provider.get());
  }
}
