/*
 * Supplies the DELETE used by SecurityNotificationDao.deleteByKeys; placeholder 1 takes
 * serviceName and 2 takes relationId, clearing every row for that pair.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SecurityNotificationDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC117_SecuritySetNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?";
    }

    public SecurityNotificationDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}
