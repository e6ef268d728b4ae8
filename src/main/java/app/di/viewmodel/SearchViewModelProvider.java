package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new SearchViewModel inner instance of the component. Nothing is cached.
 */
public class SearchViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new SearchViewModel(null);
  }

  public SearchViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
