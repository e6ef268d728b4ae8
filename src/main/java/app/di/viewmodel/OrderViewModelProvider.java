package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new OrderViewModel inner instance of the component. Nothing is cached.
 */
public class OrderViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new OrderViewModel(null);
  }

  public OrderViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
