/*
 * Creates the InstagramApi service from the provided Retrofit after checking two conditions first:
 * the type must be an interface, and neither it nor any interface it extends may declare type
 * parameters. A failed check throws IllegalArgumentException before create is called.
 */
package app.di.module;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import app.network.InstagramApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    if (retrofit == null) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      throw null;
    }
    if (!InstagramApi.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk starting from InstagramApi; each dequeued interface adds its own
    // super-interfaces, so the whole hierarchy is checked.
    ArrayDeque deque = new ArrayDeque<>(1);
    deque.add(InstagramApi.class);
    while (!deque.isEmpty()) {
      Class candidate = (Class) deque.removeFirst();
      if (candidate.getTypeParameters().length != 0) {
        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
        builder.append(candidate.getName());
        // Example: if InstagramApi extended a generic Base<T>, the message would name Base and
        // then add which is an interface of InstagramApi.
        if (candidate != InstagramApi.class) {
          builder.append(" which is an interface of ");
          builder.append(InstagramApi.class.getName());
        }
        throw new IllegalArgumentException(builder.toString());
      }
      Collections.addAll(deque, candidate.getInterfaces());
    }
    // The returned proxy sends its calls through this Retrofit's client and Gson converter.
    Object service = retrofit.create(InstagramApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(InstagramFeedService::class.java)");
    return (InstagramApi) service;
  }

  public RetrofitServiceProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
