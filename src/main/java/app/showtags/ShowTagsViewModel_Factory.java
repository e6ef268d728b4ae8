/*
 * Injection provider that creates a new ShowTagsViewModel on each get(), taking its tag repository
 * from the wrapped provider at that moment.
 */
package app.showtags;

import app.repository.HashTagRepository;

import javax.inject.Provider;

public final class ShowTagsViewModel_Factory implements Provider {
  public final Provider<HashTagRepository> provider;

  public ShowTagsViewModel_Factory(Provider<HashTagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new ShowTagsViewModel(provider.get());
  }
}
