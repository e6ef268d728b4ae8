package app.di.module;

import java.util.Objects;

import app.network.InstagramApi;

import javax.inject.Provider;

import t.p.c.Intrinsics;

import retrofit2.Retrofit;

/**
 * Turns the supplied Retrofit instance into an InstagramApi proxy. The interface checks run on
 * every get call.
 */
public final class RetrofitServiceProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    if (retrofit == null) {
      Intrinsics.e("retrofit");
      throw null;
    }
    Object service = retrofit.create(InstagramApi.class);
    Intrinsics.b(service, "retrofit.create(InstagramFeedService::class.java)");
    return (InstagramApi) service;
  }

  public RetrofitServiceProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
