package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new TrackOrderViewModel inner instance of the component. Nothing is
 * cached.
 */
public class TrackOrderViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new TrackOrderViewModel(null);
  }

  public TrackOrderViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
