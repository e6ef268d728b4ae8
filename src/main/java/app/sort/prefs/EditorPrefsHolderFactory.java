package app.sort.prefs;

import android.content.SharedPreferences;

/**
 * Creates a fresh EditorPrefsHolder per get(). Nothing is cached, so each call queries both
 * providers again.
 */
public final class EditorPrefsHolderFactory implements s.a.a<EditorPrefsHolder> {
   public final s.a.a<SharedPreferences.Editor> editorProvider;
   public final s.a.a<SharedPreferences> preferencesProvider;

@Override
public EditorPrefsHolder get(){
         return new EditorPrefsHolder(this.preferencesProvider.get(), this.editorProvider.get());
    }

   public EditorPrefsHolderFactory(s.a.a<SharedPreferences> preferencesProvider, s.a.a<SharedPreferences.Editor> editorProvider){
         super();
      this.preferencesProvider = preferencesProvider;
      this.editorProvider = editorProvider;
    }

}
