/*
 * Gives the graph ShowTagsInjectorFactory on demand, built with the stored component as outer
 * instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new ShowTagsInjectorFactory inner instance of the component. Nothing is
 * cached.
 */
public class ShowTagsInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new ShowTagsInjectorFactory(null);
  }

  public ShowTagsInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
