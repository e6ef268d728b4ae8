/*
 * Gives the graph AuthorizeAccessInjectorFactory on demand, built with the stored component as
 * outer instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new AuthorizeAccessInjectorFactory inner instance of the component. Nothing is cached.
 */
public class AuthorizeAccessInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new AuthorizeAccessInjectorFactory(null);
  }

  public AuthorizeAccessInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
