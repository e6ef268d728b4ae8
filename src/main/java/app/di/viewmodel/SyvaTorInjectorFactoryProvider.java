/*
 * Gives the graph SyvaTorInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new SyvaTorInjectorFactory inner instance of the component. Nothing is
 * cached.
 */
public class SyvaTorInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new SyvaTorInjectorFactory(null);
  }

  public SyvaTorInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
