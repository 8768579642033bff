/*
 * Caches push notification setting rows in a Room table looked up by serviceName and relationId,
 * where a key pair may return several rows. findServices maps every matching row into a list,
 * insertAll writes a list with insert-or-replace, deleteByIds removes all rows for a key pair, and
 * replaceServices runs the inherited replace logic inside one transaction. Null keys are bound as
 * SQL NULL, which matches no row in either WHERE clause.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache5.PushNotificationSettingResponseCache;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PushNotificationSettingCacheDao extends ServiceCache {
    /**
     * Supplies transactions and query execution for this DAO and both of its adapters.
     */
    public final RoomDatabase database;
    public final DeleteAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;

    public PushNotificationSettingCacheDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase);
        this.deleteAdapter = new DeleteAdapter(roomDatabase);
    }

    /**
     * Returns every row matching both keys in cursor order; when none match the result is an empty
     * list, not null.
     */
    @Override
    public final List<PushNotificationSettingResponseCache> findServices(String str, String str2) {
        ArrayList<PushNotificationSettingResponseCache> arrayList;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC117_PushNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "notificationType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pushNotificationSetting");
            // Pre-sized to the cursor's row count, so the list does not grow while being filled.
            arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once,
            // including the first.
            while (query.moveToNext()) {
                // Arguments follow the constructor order serviceName, relationId,
                // notificationType, pushNotificationSetting, each NULL column becoming null.
                arrayList.add(new PushNotificationSettingResponseCache(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    /**
     * The whole list is written in one transaction; an exception leaves none of its rows written,
     * and an empty list commits nothing.
     */
    @Override
    public final void insertAll(List<PushNotificationSettingResponseCache> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes every row with both keys in one statement; for example three rows under one pair are
     * all deleted by a single call.
     */
    @Override
    public final void deleteByIds(String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally so the shared statement is returned even when the delete throws.
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Wraps the inherited replace in one transaction, so a failure partway through rolls back any
     * writes it already made.
     */
    @Override
    public final void replaceServices(String str, String str2, List<PushNotificationSettingResponseCache> list) {
        this.database.beginTransaction();
        try {
            super.replaceServices(str, str2, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes PushNotificationSettingResponseCache objects as rows, one statement execution per
     * list element.
     */
    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // With OR REPLACE, a row that conflicts with a table constraint replaces the stored
            // one instead of failing.
            return "INSERT OR REPLACE INTO `FUNC117_PushNotificationSettingResponseCache` (`serviceName`,`relationId`,`notificationType`,`pushNotificationSetting`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement sQLiteStatement, Object entity) {
            PushNotificationSettingResponseCache pushNotificationSettingResponseCache = (PushNotificationSettingResponseCache) entity;
            // Bind positions must follow the column order in createQuery, so
            // pushNotificationSetting goes to the fourth placeholder.
            String serviceName = pushNotificationSettingResponseCache.serviceName;
            if (serviceName == null) {
                sQLiteStatement.bindNull(1);
            } else {
                sQLiteStatement.bindString(1, serviceName);
            }
            String relationId = pushNotificationSettingResponseCache.relationId;
            if (relationId == null) {
                sQLiteStatement.bindNull(2);
            } else {
                sQLiteStatement.bindString(2, relationId);
            }
            String notificationType = pushNotificationSettingResponseCache.notificationType;
            if (notificationType == null) {
                sQLiteStatement.bindNull(3);
            } else {
                sQLiteStatement.bindString(3, notificationType);
            }
            String pushNotificationSetting = pushNotificationSettingResponseCache.pushNotificationSetting;
            if (pushNotificationSetting == null) {
                sQLiteStatement.bindNull(4);
            } else {
                sQLiteStatement.bindString(4, pushNotificationSetting);
            }
        }
    }

    public static final class DeleteAdapter extends SharedSQLiteStatement {
        public DeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // Uses the same WHERE clause as findServices, so it deletes exactly the rows that
            // query would return.
            return "DELETE FROM FUNC117_PushNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?";
        }
    }
}
