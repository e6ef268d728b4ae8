/*
 * Gives the graph SplashScreenInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new SplashScreenInjectorFactory inner instance of the component. Nothing is cached.
 */
public class SplashScreenInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new SplashScreenInjectorFactory(null);
  }

  public SplashScreenInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
