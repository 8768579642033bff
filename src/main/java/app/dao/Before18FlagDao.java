/*
 * Stores and looks up Before18PhvFlag rows in the DATA573_Before18PhvFlag table by serviceName and
 * relationId. insertReport writes through Before18FlagInsertAdapter, whose OR REPLACE overwrites a
 * conflicting row. findReport reads back at most one row and maps it to a Before18PhvFlag.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.Before18PhvFlag;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Before18FlagDao extends ReportCacheDao {
    public final RoomDatabase database;
    public final Before18FlagInsertAdapter insertAdapter;

    /**
     * The single insert runs between beginTransaction and endTransaction, and setTransactionSuccessful is reached only if it succeeds.
     */
    @Override
    public final void insertReport(Before18PhvFlag flag) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(flag);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Before18FlagDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new Before18FlagInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final Before18PhvFlag findReport(String serviceName, String relationId) {
        // The two placeholders are bound in WHERE order, serviceName then relationId. A null
        // argument binds NULL, which `= ?` never matches, so the lookup then returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA573_Before18PhvFlag WHERE serviceName = ? AND relationId = ?",
                2);
        if (serviceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        database.assertNotSuspendingTransaction();
        Before18PhvFlag result = null;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            // Only the first matching row is read. With no match the method returns null.
            if (cursor.moveToFirst()) {
                String foundServiceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String foundRelationId = !cursor.isNull(relationIdIndex) ? cursor.getString(relationIdIndex) : null;
                // The flag column holds an integer: 0 gives false, and any other value, such as 1,
                // gives true. This reverses the adapter's binding.
                boolean flag = cursor.getInt(flagIndex) != 0;
                result = new Before18PhvFlag(foundServiceName, foundRelationId, flag);
            }
        } finally {
            // The cursor and the pooled query are both released in finally, so an exception in a
            // column lookup does not leak them.
            cursor.close();
            query.release();
        }
        return result;
    }
}
