/*
 * Gives the graph ForgotPasswordInjectorFactory on demand, built with the stored component as
 * outer instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new ForgotPasswordInjectorFactory inner instance of the component. Nothing is cached.
 */
public class ForgotPasswordInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new ForgotPasswordInjectorFactory(null);
  }

  public ForgotPasswordInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
