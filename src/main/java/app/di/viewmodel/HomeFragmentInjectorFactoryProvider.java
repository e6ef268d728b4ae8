/*
 * Gives the graph HomeFragmentInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new HomeFragmentInjectorFactory inner instance of the component. Nothing is
 * cached.
 */
public class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new HomeFragmentInjectorFactory(null);
  }

  public HomeFragmentInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
