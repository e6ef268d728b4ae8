/*
 * Acts as a javax.inject Provider that builds an EditorPrefsHolder from two injected providers,
 * one for preferences and one for the editor.
 */
package app.sort.prefs;

import android.content.SharedPreferences;

public final class EditorPrefsHolderFactory implements javax.inject.Provider<EditorPrefsHolder> {
   public final javax.inject.Provider<SharedPreferences.Editor> editorProvider;
   public final javax.inject.Provider<SharedPreferences> preferencesProvider;

@Override
public EditorPrefsHolder get(){
         // Each get call asks both providers again and returns a new holder, fetching preferences
         // before the editor.
         return new EditorPrefsHolder(this.preferencesProvider.get(), this.editorProvider.get());
    }

   public EditorPrefsHolderFactory(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<SharedPreferences.Editor> editorProvider){
         super();
      this.preferencesProvider = preferencesProvider;
      this.editorProvider = editorProvider;
    }

}
