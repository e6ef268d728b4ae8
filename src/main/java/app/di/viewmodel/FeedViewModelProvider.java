package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new FeedViewModel inner instance of the component. Nothing is cached.
 */
public class FeedViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new FeedViewModel(null);
  }

  public FeedViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
