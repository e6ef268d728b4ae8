/*
 * Lets the graph hand out AuthActivityInjectorFactory on demand: the stored component is the outer
 * instance of every factory built, and null is its only argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new AuthActivityInjectorFactory inner instance of the component. Nothing is cached.
 */
public class AuthActivityInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new AuthActivityInjectorFactory(null);
  }

  public AuthActivityInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
