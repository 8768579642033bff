/*
 * Opens an editor on the application context's private app.preference store and keeps it alongside
 * the given key.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsEditor {
    public final SharedPreferences.Editor editor;
    public final String key;

    public PrefsEditor(Context context, String str) {
        this.key = str;
        this.editor = context.getApplicationContext().getSharedPreferences("app.preference", Context.MODE_PRIVATE).edit();
    }
}
