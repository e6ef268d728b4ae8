package app.sort.prefs;

import android.content.SharedPreferences;

/**
 * Builds a new SharedPrefsHolder on every get(). Nothing is cached, so both providers are asked
 * again each time.
 */
public final class SharedPrefsHolderFactory implements s.a.a<SharedPrefsHolder> {
   public final s.a.a<SharedPreferences.Editor> editorProvider;
   public final s.a.a<SharedPreferences> preferencesProvider;

@Override
public SharedPrefsHolder get(){
         // Preferences are requested before the editor. A null from either provider stops the
         // holder from being built.
         return new SharedPrefsHolder(this.preferencesProvider.get(), (SharedPreferences.Editor)this.editorProvider.get());
    }

   public SharedPrefsHolderFactory(s.a.a<SharedPreferences> preferencesProvider, s.a.a<SharedPreferences.Editor> editorProvider){
         super();
      this.preferencesProvider = preferencesProvider;
      this.editorProvider = editorProvider;
    }

}
