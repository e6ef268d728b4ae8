/*
 * Assembles a SharedPrefsHolder on demand from separate preferences and editor providers, which it
 * keeps in final fields.
 */
package app.sort.prefs;

import android.content.SharedPreferences;

public final class SharedPrefsHolderFactory implements javax.inject.Provider<SharedPrefsHolder> {
   public final javax.inject.Provider<SharedPreferences.Editor> editorProvider;
   public final javax.inject.Provider<SharedPreferences> preferencesProvider;

@Override
public SharedPrefsHolder get(){
         // Nothing is cached: every get pulls fresh values from both providers, preferences first,
         // and builds a new holder around them.
         return new SharedPrefsHolder(this.preferencesProvider.get(), (SharedPreferences.Editor)this.editorProvider.get());
    }

   public SharedPrefsHolderFactory(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<SharedPreferences.Editor> editorProvider){
         super();
      this.preferencesProvider = preferencesProvider;
      this.editorProvider = editorProvider;
    }

}
