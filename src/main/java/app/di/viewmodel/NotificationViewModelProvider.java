package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new NotificationViewModel inner instance of the component. Nothing is
 * cached.
 */
public class NotificationViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new NotificationViewModel(null);
  }

  public NotificationViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
