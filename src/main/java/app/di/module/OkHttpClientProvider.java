package app.di.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import s.a.Provider;

import t.p.c.Intrinsics;

import u.Cache;
import u.OkHttpClient;
import u.o0.Util;
import u.p0.HttpLoggingInterceptor;

/**
 * Builds the OkHttp client from the provided logging interceptor and cache.
 */
public final class OkHttpClientProvider implements Provider {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  @Override
  public Object get() {
    // Both dependencies are fetched before the null checks, so both providers always run.
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    Cache cache = cacheProvider.get();
    Objects.requireNonNull(module);
    if (loggingInterceptor == null) {
      Intrinsics.e("loggingInterceptor");
      throw null;
    }
    if (cache == null) {
      Intrinsics.e("cache");
      throw null;
    }
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The logging interceptor is the only interceptor added.
    builder.c_3.add(loggingInterceptor);
    TimeUnit unit = TimeUnit.MINUTES;
    if (unit == null) {
      Intrinsics.e("unit");
      throw null;
    }
    // Two of the builder's timeouts are set to five minutes each. The others keep the builder
    // defaults.
    builder.s = Util.b("timeout", 5L, unit);
    builder.r = Util.b("timeout", 5L, unit);
    return new OkHttpClient(builder);
  }

  public OkHttpClientProvider(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }
}
