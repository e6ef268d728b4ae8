package com.braranor.increaseinstalikes.core.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the formatter instance. Locale.US keeps digits and separators the same whatever the
 * device locale is.
 */
public final class DateTimeUtils$simpleDateFormat$2 extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {

  public static final DateTimeUtils$simpleDateFormat$2 INSTANCE = new DateTimeUtils$simpleDateFormat$2();

  public DateTimeUtils$simpleDateFormat$2() {
    super(0);
  }

  @Override
  public final SimpleDateFormat invoke() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
  }
}
