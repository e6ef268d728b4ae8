/*
 * Gives the graph HashTagsInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new HashTagsInjectorFactory inner instance of the component. Nothing is cached.
 */
public class HashTagsInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new HashTagsInjectorFactory(null);
  }

  public HashTagsInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
