/*
 * Assembles the OkHttp client from the logging-interceptor and cache providers. Each get call
 * fetches both, rejects a null module or null dependency, then builds a separate client that logs
 * through the interceptor and stores responses in the cache.
 */
package app.di.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  @Override
  public Object get() {
    // Both dependencies are obtained before any null check, so each get call creates a new
    // interceptor and, through CacheProvider, a new Cache object.
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    Cache cache = cacheProvider.get();
    Objects.requireNonNull(module);
    if (loggingInterceptor == null) {
      Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
      throw null;
    }
    if (cache == null) {
      Intrinsics.checkNotNullParameter(cache, "cache");
      throw null;
    }
    // A fresh builder per call means clients built by separate get calls share no settings or
    // interceptors.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Added as an application interceptor, so each call is logged once.
    builder.addInterceptor(loggingInterceptor);
    builder.cache(cache);
    TimeUnit unit = TimeUnit.MINUTES;
    if (unit == null) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      throw null;
    }
    // The connect and read timeouts are set to five minutes each. The others keep the builder
    // defaults.
    builder.connectTimeout(5L, unit);
    builder.readTimeout(5L, unit);
    return builder.build();
  }

  public OkHttpClientProvider(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }
}
