/*
 * Holds a SharedPreferences object and its editor; both must be non-null and stay fixed after
 * construction.
 */
package app.sort.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
   public final SharedPreferences.Editor editor;
   public final SharedPreferences preferences;

   /**
    * A null sharedPreferences is reported before editor is examined, so only the first null
    * argument is named.
    */
   public SharedPrefsHolder(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
      if (sharedPreferences == null) {
   Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
   throw null;
}
else if (editor == null) {
   Intrinsics.checkNotNullParameter(editor, "editor");
   throw null;
}
else {
   this.preferences = sharedPreferences;
   this.editor = editor;
}
    }

}
