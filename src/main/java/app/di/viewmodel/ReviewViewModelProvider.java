package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new ReviewViewModel inner instance of the component. Nothing is cached.
 */
public class ReviewViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new ReviewViewModel(null);
  }

  public ReviewViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
