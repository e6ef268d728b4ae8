package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new LikesViewModel inner instance of the component. Nothing is cached.
 */
public class LikesViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new LikesViewModel(null);
  }

  public LikesViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
