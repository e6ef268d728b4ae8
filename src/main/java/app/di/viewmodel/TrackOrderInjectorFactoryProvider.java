/*
 * Gives the graph TrackOrderInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new TrackOrderInjectorFactory inner instance of the component. Nothing is cached.
 */
public class TrackOrderInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new TrackOrderInjectorFactory(null);
  }

  public TrackOrderInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
