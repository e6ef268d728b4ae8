/*
 * Gives the graph HomeActivityInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new HomeActivityInjectorFactory inner instance of the component. Nothing is cached.
 */
public class HomeActivityInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new HomeActivityInjectorFactory(null);
  }

  public HomeActivityInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
