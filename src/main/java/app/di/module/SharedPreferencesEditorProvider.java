/*
 * Hands out an editor for the preferences from the injected provider. edit is called afresh on
 * each get call, so each injection point works with the editor it received, and its changes are
 * kept only after apply or commit is called on that editor.
 */
package app.di.module;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesEditorProvider implements Provider {
  public final ContextModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public Object get() {
    SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
    Objects.requireNonNull(module);
    // A null preferences object fails here with the parameter name instead of failing inside edit.
    if (sharedPreferences == null) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      throw null;
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();
    Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
    return editor;
  }

  public SharedPreferencesEditorProvider(
      ContextModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
}
