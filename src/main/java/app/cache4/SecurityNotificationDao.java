/*
 * Stores and reads security notification settings rows, each keyed by serviceName and relationId
 * and holding eight string columns that map to SecuritySettingNotificationCache. Reads build a
 * RoomSQLiteQuery per call and copy every matching cursor row into a new entity. Writes use one
 * insert adapter and one delete adapter, both created in the constructor over the same
 * RoomDatabase. replaceAll runs the inherited delete-then-insert inside an outer transaction, so
 * the transactions opened by deleteByKeys and insertAll nest within it and the pair commits or
 * rolls back together.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.SecuritySettingNotificationCache;

import java.util.ArrayList;
import java.util.List;

public final class SecurityNotificationDao extends SecurityNotificationDaoBase {
    /**
     * Prepared DELETE on serviceName and relationId, borrowed per call by deleteByKeys.
     */
    public final SecurityNotificationDeleteAdapter deleteAdapter;
    /**
     * INSERT OR REPLACE adapter used by insertAll.
     */
    public final SecurityNotificationInsertAdapter insertAdapter;
    /**
     * Source of every query and transaction in this class.
     */
    public final RoomDatabase database;

    /**
     * An empty list still commits a transaction that writes nothing.
     */
    @Override
    public final void insertAll(List<SecuritySettingNotificationCache> list) {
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

    /**
     * Returns all rows for the pair, which may be an empty list but is never null; a null key
     * binds NULL and, under SQL =, matches nothing.
     */
    @Override
    public final List<SecuritySettingNotificationCache> findByKeys(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: serviceName binds to 1 and relationId to 2. A null argument
        // takes the bindNull branch instead of bindString.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC117_SecuritySetNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?", 2);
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
            // Indexes are resolved by name before iterating, so the mapping does not depend on the
            // table's column order, and an absent column throws.
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            int mailNotificationSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailNotificationSetting");
            int telNotificationSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telNotificationSetting");
            int pushNotificationSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushNotificationSetting");
            int resumeTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int contractStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contractStatus");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor arguments follow the index order above, from serviceName to
                // contractStatus, and each SQL NULL becomes Java null.
                arrayList.add(new SecuritySettingNotificationCache(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex), cursor.isNull(mailNotificationSettingIndex) ? null : cursor.getString(mailNotificationSettingIndex), cursor.isNull(telNotificationSettingIndex) ? null : cursor.getString(telNotificationSettingIndex), cursor.isNull(pushNotificationSettingIndex) ? null : cursor.getString(pushNotificationSettingIndex), cursor.isNull(resumeTimeIndex) ? null : cursor.getString(resumeTimeIndex), cursor.isNull(contractStatusIndex) ? null : cursor.getString(contractStatusIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, so nothing still
            // reads from the query once it is released.
            cursor.close();
            query.release();
        }
    }

    // Runs the base class's delete-then-insert in a single transaction.
    @Override
    public final void replaceAll(String str, String str2, List<SecuritySettingNotificationCache> list) {
        this.database.beginTransaction();
        try {
            // deleteByKeys and insertAll open their own transactions here. These nest inside the
            // outer one on Android, so if either ends without success, the whole transaction rolls
            // back, including the delete.
            super.replaceAll(str, str2, list);
            // This is reached only when super returns normally. A throw skips it and goes straight
            // to endTransaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes all rows stored under the serviceName and relationId pair; a null key binds NULL and
     * deletes nothing.
     */
    @Override
    public final void deleteByKeys(String str, String str2) {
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
        // Binding is done before beginTransaction; only the execution sits inside it.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    public SecurityNotificationDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SecurityNotificationInsertAdapter(__db);
        this.deleteAdapter = new SecurityNotificationDeleteAdapter(__db);
    }
}
