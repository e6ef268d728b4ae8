/*
 * Builds a new OkHttp disk cache on each get call, placed in the cache directory of the
 * application context that the injected context provider returns.
 */
package app.di.module;

import android.content.Context;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;

public final class CacheProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    // Null checks come before any context use, so a missing context fails here with the parameter
    // name rather than inside getApplicationContext.
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
    File cacheDir = applicationContext.getCacheDir();
    Intrinsics.checkNotNullExpressionValue(cacheDir, "context.applicationContext.cacheDir");
    // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit on the cache's disk size.
    return new Cache(cacheDir, 10485760);
  }

  public CacheProvider(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
}
