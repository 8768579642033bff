/*
 * Declares a store that inserts a list of NotificationSettingCache records and returns them as a
 * list.
 */
package app.cache4;

import java.util.List;

import app.cache5.NotificationSettingCache;

public abstract class ResponseEntryStore {
    public abstract void insertEntries(List<NotificationSettingCache> entries);
    public abstract List<NotificationSettingCache> getEntries();
}
