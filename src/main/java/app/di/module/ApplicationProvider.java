/*
 * Passes the Application from the injected provider straight through after requiring a non-null
 * module. A null Application fails with a NullPointerException naming the parameter instead of
 * being returned.
 */
package app.di.module;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationProvider implements Provider {
  public final ContextModule module;

  public final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Objects.requireNonNull(module);
    if (application == null) {
      Intrinsics.checkNotNullParameter(application, "application");
      throw null;
    }
    return application;
  }

  public ApplicationProvider(ContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
}
