package app.syvator;

import app.repository.FeedRepository;

import s.a.a;

public final class SyvaTorViewModel_Factory implements a {
  public final a<FeedRepository> provider;

  /**
   * Each get() builds a new view model, reading the repository from the provider at that moment.
   */
  public SyvaTorViewModel_Factory(a<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new SyvaTorViewModel(provider.get());
  }
}
