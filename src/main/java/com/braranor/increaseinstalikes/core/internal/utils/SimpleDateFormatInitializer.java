/*
 * Kotlin zero-argument function object, shared through INSTANCE, that builds a date formatter on
 * each invoke.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the formatter instance. Locale.US keeps digits and separators the same whatever the
 * device locale is.
 */
public final class SimpleDateFormatInitializer extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {

  public static final SimpleDateFormatInitializer INSTANCE = new SimpleDateFormatInitializer();

  public SimpleDateFormatInitializer() {
    // Arity 0, matching Function0.
    super(0);
  }

  @Override
  public final SimpleDateFormat invoke() {
    // A new formatter per call, so callers never share one, since SimpleDateFormat is not
    // thread-safe; output is a four-digit year, two-digit month and two-digit day joined by
    // hyphens.
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
  }
}
