/*
 * Gives the graph JalleLiaInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new JalleLiaInjectorFactory inner instance of the component. Nothing is cached.
 */
public class JalleLiaInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new JalleLiaInjectorFactory(null);
  }

  public JalleLiaInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
