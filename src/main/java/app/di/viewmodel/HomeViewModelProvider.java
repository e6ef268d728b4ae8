package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new HomeViewModel inner instance of the component. Nothing is cached.
 */
public class HomeViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new HomeViewModel(null);
  }

  public HomeViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
