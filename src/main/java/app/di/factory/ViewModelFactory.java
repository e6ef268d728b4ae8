/*
 * Turns a map from view model class to provider into a ViewModelProvider.Factory, so each create
 * gets whatever instance that provider returns.
 */
package app.di.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates each view model from the provider registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // The lookup is by exact class, so a subclass of a registered class is not found and ends in
    // the exception below.
    Provider<ViewModel> provider = viewModelProviders.get(modelClass);
    if (provider == null) {
      throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
    }
    return modelClass.cast(provider.get());
  }
}
