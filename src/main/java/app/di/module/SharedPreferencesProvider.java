/*
 * Opens the preferences file named application_preference with the context from the injected
 * provider. MODE_PRIVATE limits access to this app and apps sharing its user ID.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Provider {
  public final ContextModule module;

  public final Provider<Context> contextProvider;

  @Override
  public Object get() {
    // Android returns the same SharedPreferences instance for the same name within a process, so
    // repeated get calls share one store.
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    // Renaming the file would leave values stored earlier unread.
    SharedPreferences sharedPreferences = context.getSharedPreferences("application_preference", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e\", Context.MODE_PRIVATE)");
    return sharedPreferences;
  }

  public SharedPreferencesProvider(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
}
