package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new PaymentViewModel inner instance of the component. Nothing is cached.
 */
public class PaymentViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new PaymentViewModel(null);
  }

  public PaymentViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
