package app.di.module;

import java.util.Objects;

import s.a.Provider;

import u.p0.HttpLoggingInterceptor;

/**
 * Each get call returns a new logging interceptor.
 */
public final class LoggingInterceptorProvider implements Provider {
  public final NetworkModule module;

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1);
    // BASIC logs request and response lines only, not headers or bodies.
    loggingInterceptor.b_3 = HttpLoggingInterceptor.Level.BASIC;
    return loggingInterceptor;
  }

  public LoggingInterceptorProvider(NetworkModule module) {
    this.module = module;
  }
}
