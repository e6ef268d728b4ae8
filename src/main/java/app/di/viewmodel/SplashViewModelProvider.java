package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new SplashViewModel inner instance of the component. Nothing is cached.
 */
public class SplashViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new SplashViewModel(null);
  }

  public SplashViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
