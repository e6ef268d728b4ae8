package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new ProfileViewModel inner instance of the component. Nothing is cached.
 */
public class ProfileViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new ProfileViewModel(null);
  }

  public ProfileViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
