/*
 * Boolean setting stored in the store's SharedPreferences under one non-empty key. It is read
 * lazily once, then served from a cached field, and writes update both the preferences and the
 * cache.
 */
package app.config;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
   public boolean value;
   public boolean loaded;
   public final PreferenceStore store;
   public final String key;
   public final boolean defaultValue;

   public final boolean get() {
      boolean result;
      // Only the first get reads the preferences, using defaultValue when the key is absent. Later
      // calls return the cached field and never read again.
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
      }

      result = this.value;
      return result;
   }

   public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
      super();
      this.store = store;
      Preconditions.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final void set(boolean value) {
      // apply() writes in the background. The cache is set right away, but loaded is left as it
      // was.
      SharedPreferences.Editor editor = this.store.getPreferences().edit();
      editor.putBoolean(this.key, value);
      editor.apply();
      this.value = value;
   }
}
