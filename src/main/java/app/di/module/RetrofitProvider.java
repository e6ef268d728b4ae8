/*
 * Builds a Retrofit instance from the OkHttp client and Gson providers. The base URL is read from
 * the system property on each get call, so a property change affects only instances built after
 * it.
 */
package app.di.module;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance from the provided OkHttp client and Gson, against the base URL that
 * the setting names (https://api.example/ by default).
 */
public final class RetrofitProvider implements Provider {
  /** System property naming the API base URL. */
  public static final String BASE_URL_SETTING = "api.base.url";

  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpProvider;

  public final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    // The converter built from this Gson decodes every response body of services created from the
    // result, so its serializeNulls setting applies to every request body it writes.
    OkHttpClient okHttpClient = okHttpProvider.get();
    Gson gson = gsonProvider.get();
    Objects.requireNonNull(module);
    if (okHttpClient == null) {
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      throw null;
    }
    if (gson == null) {
      Intrinsics.checkNotNullParameter(gson, "gson");
      throw null;
    }
    // Retrofit's baseUrl requires a trailing slash; a property value without one, or an unparsable
    // URL, makes this line throw IllegalArgumentException.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_SETTING, "https://api.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    return retrofit;
  }

  public RetrofitProvider(NetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.gsonProvider = gsonProvider;
  }
}
