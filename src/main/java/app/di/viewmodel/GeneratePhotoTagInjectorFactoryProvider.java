/*
 * Gives the graph GeneratePhotoTagInjectorFactory on demand, built with the stored component as
 * outer instance and null as its sole constructor argument.
 */
package app.di.viewmodel;

import javax.inject.Provider;

/**
 * Each get call returns a new GeneratePhotoTagInjectorFactory inner instance of the component. Nothing is cached.
 */
public class GeneratePhotoTagInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  @Override
  public Object get() {
    return component.new GeneratePhotoTagInjectorFactory(null);
  }

  public GeneratePhotoTagInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }
}
