/*
 * Declares a varargs insert for GetPalUnreadCountResponseCache entries and a LiveData that
 * observes the stored entry.
 */
package app.cache4;

import androidx.lifecycle.LiveData;

import app.cache5.GetPalUnreadCountResponseCache;

public abstract class SettingsStore {
    public abstract void insertNotificationSettings(GetPalUnreadCountResponseCache... getPalUnreadCountResponseCacheArr);

    public abstract LiveData<GetPalUnreadCountResponseCache> observeNotificationSettings();
}
