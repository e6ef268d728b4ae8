/*
 * Static helpers that validate an email, check network connectivity, show a long Snackbar and
 * check log arguments. Every method first rejects null arguments through the Kotlin Intrinsics
 * check, which throws before the method's work starts.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectUtils {

  public static final ProjectUtils INSTANCE = new ProjectUtils();

  private ProjectUtils() {}

  public static boolean isEmailValid(String email) {
    if (email == null) {
      Intrinsics.checkNotNullParameter(email, "email");
      throw null;
    }
    // matches() requires the whole string to fit the platform email pattern, so an address with
    // extra text around it returns false.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  public static boolean isInternetConnected(ConnectivityManager connectivityManager) {
    if (connectivityManager == null) {
      Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
      throw null;
    }
    int sdkInt = Build.VERSION.SDK_INT;
    boolean connected = true;
    // From API 29 the capabilities of the active network are used: a cellular, Wi-Fi or
    // Ethernet transport counts as connected.
    if (sdkInt >= Build.VERSION_CODES.Q) {
      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
      if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
        return connected;
      }
      // Missing capabilities, or an active network with none of the three transports, gives false.
      return false;
    }
    // Before API 29 the NetworkInfo of the active network is used instead. A missing or
    // unconnected network gives false, and so does any exception from the lookup.
    try {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if ((networkInfo == null || !networkInfo.isConnected()) ? false : true) {
        Log.i("update_statut", "Network is available : true");
      } else {
        connected = false;
      }
      return connected;
    } catch (Exception unused) {
      return false;
    }
  }

  public static void printLog(String tag, String message) {
    if (tag == null) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw null;
    }
  }

  public static void showSnackbar(View view, String message) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw null;
    }
    // LENGTH_LONG keeps the message up for the platform's long duration. The Snackbar finds its
    // parent by searching up from the given view.
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
  }
}
