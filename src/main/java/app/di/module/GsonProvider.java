package app.di.module;

import e.e.e.DefaultDateTypeAdapter;
import e.e.e.FieldNamingStrategy;
import e.e.e.Gson;
import e.e.e.LongSerializationPolicy;
import e.e.e.TypeAdapter;
import e.e.e.TypeAdapterFactory;
import e.e.e.d0.Excluder;
import e.e.e.d0.z.TypeAdapters;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import s.a.Provider;

import t.p.c.Intrinsics;

/**
 * Builds a Gson that writes null fields. Every other setting is copied from a default Gson.
 */
public final class GsonProvider implements Provider {
  public final NetworkModule module;

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    // Inlined Gson().newBuilder().serializeNulls().create()
    Gson defaultGson = new Gson();
    Excluder defaultExcluder = Excluder.g;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    Excluder excluder = defaultGson.f;
    FieldNamingStrategy fieldNamingPolicy = defaultGson.g;
    instanceCreators.putAll(defaultGson.h_2);
    boolean complexMapKeySerialization = defaultGson.j;
    boolean generateNonExecutableJson = defaultGson.k_2;
    boolean escapeHtmlChars = defaultGson.l_2;
    boolean prettyPrinting = defaultGson.m;
    boolean lenient = defaultGson.n;
    boolean serializeSpecialFloatingPointValues = defaultGson.o;
    LongSerializationPolicy longSerializationPolicy = defaultGson.s;
    String datePattern = defaultGson.p;
    int dateStyle = defaultGson.q;
    int timeStyle = defaultGson.r;
    factories.addAll(defaultGson.t);
    hierarchyFactories.addAll(defaultGson.u);
    int size = factories.size();
    // Room for both factory lists plus the three date adapters. For example, 2 factories and 1
    // hierarchy factory give a capacity of 6.
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Each list is reversed so the factory registered last takes precedence. Hierarchy factories
    // come after the plain ones.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    // Date adapters are only registered when a pattern or both styles are set
    dateAdapters: {
      DefaultDateTypeAdapter timestampAdapter;
      DefaultDateTypeAdapter sqlDateAdapter;
      DefaultDateTypeAdapter dateAdapter;
      // A blank or whitespace-only pattern counts as no pattern.
      if (datePattern != null && !"".equals(datePattern.trim())) {
        dateAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
        timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
        sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
      } else {
        // Style value 2 is DateFormat.DEFAULT, which counts as unset. If either style is unset, no
        // date adapters are added.
        if (dateStyle == 2 || timeStyle == 2) {
          break dateAdapters;
        }
        dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
        timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
        sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
      }
      TypeAdapter<Class> classAdapter = TypeAdapters.a_4;
      allFactories.add(new e.e.e.d0.z.p_2(Date.class, dateAdapter));
      allFactories.add(new e.e.e.d0.z.p_2(Timestamp.class, timestampAdapter));
      allFactories.add(new e.e.e.d0.z.p_2(java.sql.Date.class, sqlDateAdapter));
    }
    // The fourth argument, true, turns on null serialization. It is the only difference from the
    // defaults copied above.
    Gson gson = new Gson(excluder, fieldNamingPolicy, instanceCreators, true, complexMapKeySerialization,
        generateNonExecutableJson, escapeHtmlChars, prettyPrinting, lenient, serializeSpecialFloatingPointValues,
        longSerializationPolicy, datePattern, dateStyle, timeStyle, factories, hierarchyFactories, allFactories);
    Intrinsics.b(gson, "Gson().newBuilder().serializeNulls().create()");
    return gson;
  }

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }
}
