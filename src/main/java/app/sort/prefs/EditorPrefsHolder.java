/*
 * Pairs a SharedPreferences object with an editor in one holder whose two fields are set once in
 * the constructor and never reassigned.
 */
package app.sort.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EditorPrefsHolder {
   public final SharedPreferences.Editor editor;
   public final SharedPreferences preferences;

   /**
    * Preferences are checked before the editor, so when both are null the failure names
    * sharedPreferences.
    */
   public EditorPrefsHolder(SharedPreferences sharedPreferences, SharedPreferences.Editor editor){
      if (sharedPreferences == null) {
         Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
         throw null;
      } else if (editor != null){
         this.preferences = sharedPreferences;
         this.editor = editor;
      } else {
         Intrinsics.checkNotNullParameter(editor, "editor");
         throw null;
      }
    }

}
