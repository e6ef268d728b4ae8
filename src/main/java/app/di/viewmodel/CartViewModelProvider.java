package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new CartViewModel inner instance of the component. Nothing is cached.
 */
public class CartViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new CartViewModel(null);
  }

  public CartViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
