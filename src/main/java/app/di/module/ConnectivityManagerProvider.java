/*
 * Supplies the ConnectivityManager for injection by asking the context from contextProvider for
 * the connectivity system service on each get.
 */
package app.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the system's ConnectivityManager from the provided context.
 */
public final class ConnectivityManagerProvider implements Provider {
  public final ContextModule module;

  public final Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // A null module or a null context each end in a NullPointerException before getSystemService
    // is reached.
    Objects.requireNonNull(module);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    return context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public ConnectivityManagerProvider(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
}
