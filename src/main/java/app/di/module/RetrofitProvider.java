package app.di.module;

import e.e.e.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import s.a.Provider;

import t.p.c.Intrinsics;

import u.HttpUrl;
import u.OkHttpClient;

import w.BuiltInConverters;
import w.CallAdapter;
import w.CompletableFutureCallAdapterFactory;
import w.DefaultCallAdapterFactory;
import w.OptionalConverterFactory;
import w.Platform;
import w.Retrofit;
import w.j0.a.GsonConverterFactory;

/**
 * Builds the Retrofit instance from the provided OkHttp client and Gson, against a fixed base URL.
 */
public final class RetrofitProvider implements Provider {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpProvider;

  public final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpProvider.get();
    // Both dependencies are fetched before the null checks, so both providers always run.
    Gson gson = gsonProvider.get();
    Objects.requireNonNull(module);
    if (okHttpClient == null) {
      Intrinsics.e("okHttpClient");
      throw null;
    }
    if (gson == null) {
      Intrinsics.e("gson");
      throw null;
    }
    // Inlined Retrofit.Builder with a Gson converter and the given client
    Platform platform = Platform.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
    urlBuilder.d(null, "https://api.example/");
    HttpUrl baseUrl = urlBuilder.a();
    List<String> pathSegments = baseUrl.g;
    // The last path segment must be empty, meaning the base URL ends in a slash. Otherwise
    // relative endpoint paths would replace its final segment.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    // Gson is the only converter added here. The built-in and optional converters are placed
    // around it below.
    converterFactories.add(new GsonConverterFactory(gson));
    Executor callbackExecutor = platform.a();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
    // The default call adapter always comes last. When platform.a holds, the completable-future
    // adapter is placed before it.
    allCallAdapterFactories.addAll(platform.a
        ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
        : Collections.singletonList(defaultCallAdapterFactory));
    // Capacity is one Gson converter plus one built-in, and one more when platform.a holds. That
    // gives 2 or 3.
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
    // The built-in converters come first so they are tried before Gson. The optional converter,
    // when present, is tried last.
    allConverterFactories.add(new BuiltInConverters());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
    // Both lists are wrapped as unmodifiable, so no factory can be added after construction.
    Retrofit retrofit = new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
        Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
    Intrinsics.b(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    return retrofit;
  }

  public RetrofitProvider(NetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.gsonProvider = gsonProvider;
  }
}
