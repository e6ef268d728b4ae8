/*
 * Gives the current local date as a four-digit year, two-digit month and two-digit day, and the
 * current time as 24-hour hours:minutes:seconds, both as strings. The two getters share one lazily
 * built SimpleDateFormat and switch its pattern before each format call, so the formatter keeps
 * whichever pattern the last getter set.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtils {

  private static final String DATE_Y_M_D = "yyyy-MM-dd";
  private static final String TIME_H_M_S = "HH:mm:ss";

  public static final DateTimeUtils INSTANCE = new DateTimeUtils();

  /**
   * Built on the first getValue() call, then reused by both getters for as long as the class is
   * loaded.
   */
  private static final Lazy simpleDateFormatDelegate = LazyKt.lazy(SimpleDateFormatInitializer.INSTANCE);

  private final SimpleDateFormat getSimpleDateFormat() {
    return (SimpleDateFormat) simpleDateFormatDelegate.getValue();
  }

  public final String getCurrentDate() {
    // Set on every call because getCurrentTime may have left the time pattern on the shared
    // formatter.
    getSimpleDateFormat().applyPattern(DATE_Y_M_D);
    SimpleDateFormat formatter = getSimpleDateFormat();
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
    String format = formatter.format(calendar.getTime());
    Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFormat.format(\u2026endar.getInstance().time)");
    return format;
  }

  public final String getCurrentTime() {
    getSimpleDateFormat().applyPattern(TIME_H_M_S);
    SimpleDateFormat formatter = getSimpleDateFormat();
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
    String format = formatter.format(calendar.getTime());
    Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFormat.format(\u2026endar.getInstance().time)");
    return format;
  }

  private DateTimeUtils() {
  }
}
