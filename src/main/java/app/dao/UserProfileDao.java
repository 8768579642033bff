/*
 * Manages the DATA104_UserProfile table, which is read as one UserProfileRecord. execute clears
 * the table with prepare and then adds the given record with insert, all inside one outer
 * transaction, so the delete and the insert commit or roll back together. getTag returns only the
 * profileName of the first row, and createResult returns the whole first row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.UserProfileRecord;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserProfileDao extends AbstractSessionHandler {
    public final RoomDatabase database;
    public final UserProfileInsertAdapter insertAdapter;
    public final UserProfileDeleteAllQuery deleteAllQuery;

    @Override
    public final void prepare() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(statement);
        }
    }

    // Replaces the stored profile within one transaction.
    @Override
    public final void execute(UserProfileRecord profile) {
        // prepare and insert each open a nested transaction. On Android, if either one ends
        // without setTransactionSuccessful, the outer transaction rolls back too, so a failed
        // insert also undoes the delete.
        database.beginTransaction();
        try {
            // The table must be cleared first because the insert uses OR ABORT: an existing row
            // with the same id would make the insert throw.
            prepare();
            insert(profile);
            // setTransactionSuccessful here is reached only if both prepare and process returned normally.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insert(UserProfileRecord profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Under OR ABORT a conflicting row throws, and the finally block ends the transaction
            // without committing.
            insertAdapter.insert(profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public UserProfileDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new UserProfileInsertAdapter(database);
        deleteAllQuery = new UserProfileDeleteAllQuery(database);
    }

    @Override
    public final String getTag() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profileName FROM DATA104_UserProfile", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column 0 is profileName, the only selected column. The result is null both when the
            // table is empty and when the first row's profileName is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final UserProfileRecord createResult() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA104_UserProfile", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        UserProfileRecord result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int profileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileName");
            result = null;
            // Only the first row is mapped. When the table is empty the method returns null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String profileName = !cursor.isNull(profileNameIndex) ? cursor.getString(profileNameIndex) : null;
                result = new UserProfileRecord(id, profileName);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
