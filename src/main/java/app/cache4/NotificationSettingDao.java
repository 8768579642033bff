/*
 * Room-backed store of notification setting rows, each pairing a notification type with a push
 * notification setting value. getEntries reads every row into a list. insertEntries writes a list
 * through an INSERT OR REPLACE adapter in one transaction. Both methods use the single
 * RoomDatabase passed to the constructor.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;



import app.cache5.NotificationSettingCache;



public final class NotificationSettingDao extends ResponseEntryStore {
    public final RoomDatabase database;
    public final NotificationSettingInsertAdapter insertionAdapter;

    /**
     * Binds one NotificationSettingCache into the two placeholders in createQuery order, mapping
     * each null field to SQL NULL.
     */
    public static final class NotificationSettingInsertAdapter extends EntityInsertionAdapter {
        public NotificationSettingInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR REPLACE: a row that conflicts with a uniqueness constraint replaces the stored
            // row instead of failing, so writing the same entry again updates it.
            return "INSERT OR REPLACE INTO `FUNC117_NotificationSettingResponseCache` (`notificationType`,`pushNotificationSetting`) VALUES (?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // The cast assumes only NotificationSettingCache objects reach the adapter.
            NotificationSettingCache value = (NotificationSettingCache) entity;
            String str = value.notificationType;
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            String str2 = value.pushNotificationSetting;
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str2);
            }
        }
    }

    public NotificationSettingDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NotificationSettingInsertAdapter(database);
    }

    @Override
    public final List<NotificationSettingCache> getEntries() {
        // No bind arguments; the pooled query is released in the finally block along with the
        // cursor.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC117_NotificationSettingResponseCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "notificationType");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "pushNotificationSetting");
            // Sized from the cursor's row count; an empty table yields an empty list, not null.
            ArrayList<NotificationSettingCache> arrayList = new ArrayList<>(query.getCount());
            // Rows are added in cursor order; each NULL column becomes a null field.
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                arrayList.add(new NotificationSettingCache(string, string2));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void insertEntries(List<NotificationSettingCache> notificationSettingCache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // The whole list is written between beginTransaction and endTransaction. setTransactionSuccessful is reached only if the adapter
        // call returns normally.
        try {
            this.insertionAdapter.insert(notificationSettingCache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
