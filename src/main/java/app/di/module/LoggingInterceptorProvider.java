/*
 * Creates a new OkHttp logging interceptor on each get call at BASIC level, which logs request and
 * response lines but not their headers or bodies.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider {
  public final NetworkModule module;

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return loggingInterceptor;
  }

  public LoggingInterceptorProvider(NetworkModule module) {
    this.module = module;
  }
}
