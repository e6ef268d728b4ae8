package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new SettingsViewModel inner instance of the component. Nothing is
 * cached.
 */
public class SettingsViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new SettingsViewModel(null);
  }

  public SettingsViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
