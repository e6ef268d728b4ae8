package app.showtags;

import app.repository.HashTagRepository;

import s.a.a;

public final class ShowTagsViewModel_Factory implements a {
  public final a<HashTagRepository> provider;

  /**
   * Each get() builds a new view model, reading the repository from the provider then.
   */
  public ShowTagsViewModel_Factory(a<HashTagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new ShowTagsViewModel(provider.get());
  }
}
