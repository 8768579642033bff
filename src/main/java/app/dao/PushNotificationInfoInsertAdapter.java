/*
 * Writes PushNotificationInfo objects into DATA381_PushNotificationInfo. Room's insertion adapter
 * takes the SQL from createQuery, then calls bind to fill the six parameters from each entity
 * before running it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.PushNotificationInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushNotificationInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing. nullif
     * turns an id of 0 into NULL, so 0 is never stored as a literal id.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA381_PushNotificationInfo` (`id`,`category`,`relationId`,`authorityType`,`tapFlag`,`tapDateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public PushNotificationInfoInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        PushNotificationInfo pushNotificationInfo = (PushNotificationInfo) obj;
        sqliteStatement.bindLong(1, pushNotificationInfo.id);
        if (pushNotificationInfo.category == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, pushNotificationInfo.category);
        }
        if (pushNotificationInfo.relationId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, pushNotificationInfo.relationId);
        }
        if (pushNotificationInfo.authorityType == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, pushNotificationInfo.authorityType);
        }
        // Stores the boolean as 1 or 0, which findAccountById reads back as true for any nonzero
        // value.
        sqliteStatement.bindLong(5, pushNotificationInfo.tapFlag ? 1L : 0L);
        if (pushNotificationInfo.tapDateTime == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, pushNotificationInfo.tapDateTime);
        }
    }
}
