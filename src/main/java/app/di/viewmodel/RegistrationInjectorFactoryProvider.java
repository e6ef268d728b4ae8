/*
 * Gives the graph RegistrationInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new RegistrationInjectorFactory inner instance of the component. Nothing is cached.
 */
public class RegistrationInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new RegistrationInjectorFactory(null);
  }

  public RegistrationInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
