/*
 * Stores, reads and clears the access token in the shared preferences held by SharedPrefsHolder,
 * under the key ig_access_token.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import app.sort.prefs.SharedPrefsHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SessionUtils {

  private final SharedPrefsHolder tokenManager;

  public final String getAccessToken() {
    // Returns the literal "error" when no token has been saved.
    return tokenManager.preferences.getString("ig_access_token", "error");
  }

  public final void resetAccessToken() {
    // clear() removes every entry in these preferences, not only the token.
    tokenManager.editor.clear().apply();
  }

  public final void saveAccessToken(String token) {
    if (token == null) {
      Intrinsics.checkNotNullParameter(token, "token");
      throw null;
    }
    tokenManager.editor.putString("ig_access_token", token).apply();
  }

  public SessionUtils(SharedPrefsHolder sharedPrefsHolder) {
    if (sharedPrefsHolder == null) {
      Intrinsics.checkNotNullParameter(sharedPrefsHolder, "tokenManager");
      throw null;
    }
    this.tokenManager = sharedPrefsHolder;
  }
}
