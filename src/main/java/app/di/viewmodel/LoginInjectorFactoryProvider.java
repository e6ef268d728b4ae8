/*
 * Gives the graph LoginInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new LoginInjectorFactory inner instance of the component. Nothing is cached.
 */
public class LoginInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new LoginInjectorFactory(null);
  }

  public LoginInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
