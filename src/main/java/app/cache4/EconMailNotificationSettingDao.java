/*
 * Keeps rows of FUNC117_EconMailPushNotificationSettingsResponseCache, keyed by serviceName and
 * relationId, on the RoomDatabase given to the constructor. Reads build
 * EconMailPushNotificationSettingsCache objects from a query cursor. Writes go through two
 * adapters bound to that same database: one for batch insert, one holding a reusable delete
 * statement. Each write commits or rolls back as one transaction.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.EconMailPushNotificationSettingsCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract operations of ServiceDetailCache on Room. The database and both adapters
 * are set once in the constructor and shared by every call.
 */
public final class EconMailNotificationSettingDao extends ServiceDetailCache {
    public final NotificationSettingDeleteAdapter deleteAdapter;
    public final NotificationSettingInsertAdapter insertAdapter;
    public final RoomDatabase database;

    @Override
    public final void insertAll(List<EconMailPushNotificationSettingsCache> list) {
        // setTransactionSuccessful follows only a normal return from insert. endTransaction in finally runs whether or not the
        // insert threw.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<EconMailPushNotificationSettingsCache> findServiceDetails(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: serviceName binds to 1 and relationId to 2. A null argument
        // takes the bindNull branch.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC117_EconMailPushNotificationSettingsResponseCache WHERE serviceName = ? AND relationId = ?", 2);
        String str4 = str;
        if (str4 == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str4);
        }
        if (str3 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str3);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // A missing column throws here, before any row is read, so a schema mismatch cannot
            // yield half-built objects.
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            int mailNotificationSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailNotificationSetting");
            int pushNotificationSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushNotificationSetting");
            // Sized to the row count. No match gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked for SQL NULL so it becomes a Java null instead of a
                // converted value. Arguments follow the entity constructor's order: serviceName,
                // relationId, notificationType, mail setting, push setting.
                arrayList.add(new EconMailPushNotificationSettingsCache(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex), cursor.isNull(mailNotificationSettingIndex) ? null : cursor.getString(mailNotificationSettingIndex), cursor.isNull(pushNotificationSettingIndex) ? null : cursor.getString(pushNotificationSettingIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so the pooled query is not reused
            // while rows are still read.
            cursor.close();
            query.release();
        }
    }

    // Runs the base class's delete-then-insert in a single transaction.
    @Override
    public final void replaceServiceDetails(String str, String str2, List<EconMailPushNotificationSettingsCache> list) {
        this.database.beginTransaction();
        try {
            super.replaceServiceDetails(str, str2, list);
            // This is reached only when super returns normally. A throw skips it and goes straight
            // to endTransaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByIds(String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        // The statement is borrowed from deleteAdapter and returned through release in finally,
        // after endTransaction, even on failure.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // Binding happens outside the transaction. The affected-row count from executeUpdateDelete
        // is ignored, so deleting zero rows still commits.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    /**
     * Both adapters take the same database, so their statements run inside transactions begun on
     * it here.
     */
    public EconMailNotificationSettingDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new NotificationSettingInsertAdapter(__db);
        this.deleteAdapter = new NotificationSettingDeleteAdapter(__db);
    }
}
