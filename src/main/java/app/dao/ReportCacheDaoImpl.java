/*
 * Reads and writes Before18PhvFlag entities in DATA573_Before18PhvFlag. The adapter built in the
 * constructor stores the boolean flag as an integer, insertReport runs it inside a transaction,
 * and findReport maps the first matching row back, closing its cursor and releasing its query in
 * finally.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.Before18PhvFlag;

/**
 * Room DAO over DATA573_Before18PhvFlag: one flag per car (serviceName, relationId); storing a car's
 * flag again replaces it.
 */
public final class ReportCacheDaoImpl extends ReportCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Before18PhvFlag> insertAdapter;

    public ReportCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Before18PhvFlag>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DATA573_Before18PhvFlag` (`serviceName`,`relationId`,`flag`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Before18PhvFlag entity) {
                // Both keys go straight to bindString without a null check.
                statement.bindString(1, entity.serviceName);
                statement.bindString(2, entity.relationId);
                // true is stored as 1 and false as 0; findReport turns any non-zero value back
                // into true.
                statement.bindLong(3, entity.flag ? 1L : 0L);
            }
        };
    }

    @Override
    public Before18PhvFlag findReport(String serviceName, String relationId) {
        // A null argument is bound as NULL, and in SQL "column = NULL" matches no row, so such a
        // lookup returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA573_Before18PhvFlag WHERE serviceName = ? AND relationId = ?", 2);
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
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No matching row gives null; otherwise only the first row is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Column positions are looked up by name on every call; the two keys are read with
            // getString without a null check.
            return new Before18PhvFlag(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "serviceName")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "relationId")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "flag")) != 0);
        } finally {
            // Runs on the early null return as well as after mapping, closing the cursor before
            // releasing the query.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertReport(Before18PhvFlag flag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // endTransaction in finally ends the transaction even if the insert throws;
        // setTransactionSuccessful is reached only after the flag was written.
        try {
            this.insertAdapter.insert(flag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
