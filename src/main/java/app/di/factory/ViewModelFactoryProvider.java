/*
 * Supplies a new ViewModelFactory on each get call, built from whatever map of ViewModel classes
 * to their providers the injected map provider returns at that moment.
 */
package app.di.factory;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  @Override
  public Object get() {
    return new ViewModelFactory(viewModelProviders.get());
  }

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }
}
