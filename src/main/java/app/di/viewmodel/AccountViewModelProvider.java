package app.di.viewmodel;

import s.a.Provider;

/**
 * Each get call returns a new AccountViewModel inner instance of the component. Nothing is cached.
 */
public class AccountViewModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new AccountViewModel(null);
  }

  public AccountViewModelProvider(ApplicationComponent component) {
    this.component = component;
  }
}
