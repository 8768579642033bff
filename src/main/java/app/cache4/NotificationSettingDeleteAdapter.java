/*
 * Supplies the DELETE that clears every notification-settings row under one serviceName and
 * relationId; placeholder 1 takes serviceName and 2 takes relationId.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class NotificationSettingDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC117_EconMailPushNotificationSettingsResponseCache WHERE serviceName = ? AND relationId = ?";
    }

    public NotificationSettingDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}
