/*
 * Dagger-style provider that builds SessionUtils from a provided SharedPrefsHolder. create wraps a
 * provider, and newInstance builds an instance directly.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import app.sort.prefs.SharedPrefsHolder;

import javax.inject.Provider;

public final class SessionUtils_Factory implements Provider {

  private final Provider<SharedPrefsHolder> tokenManagerProvider;

  public SessionUtils_Factory(Provider<SharedPrefsHolder> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static SessionUtils_Factory create(Provider<SharedPrefsHolder> provider) {
    return new SessionUtils_Factory(provider);
  }

  public static SessionUtils newInstance(SharedPrefsHolder sharedPrefsHolder) {
    return new SessionUtils(sharedPrefsHolder);
  }

  @Override
  public SessionUtils get() {
    // Each get() asks the provider for a holder and returns a new SessionUtils, so instances are
    // not shared.
    return newInstance(tokenManagerProvider.get());
  }
}
