/*
 * Creates a new Gson on each get call with serializeNulls set, so fields holding null are written
 * into JSON output as null instead of being left out.
 */
package app.di.module;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Provider {
  public final NetworkModule module;

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    Gson gson = new Gson().newBuilder().serializeNulls().create();
    Intrinsics.checkNotNullExpressionValue(gson, "Gson().newBuilder().serializeNulls().create()");
    return gson;
  }

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }
}
