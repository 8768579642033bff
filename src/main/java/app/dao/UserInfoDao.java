/*
 * Keeps UserInfo rows in the DATA102_UserInfo table, but both readers select only the row whose id
 * is 0. insertAll writes through UserInfoInsertAdapter, whose OR REPLACE overwrites a conflicting
 * row, so a row with any other id is stored but never returned here. getLatest reads the id-0 row
 * once on the calling thread. observeAll wraps the same query in a LiveData that re-runs whenever
 * the table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.UserInfo;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserInfoDao extends LiveDataDao {
    public final RoomDatabase database;
    public final UserInfoInsertAdapter insertAdapter;

    @Override
    public final void insertAll(UserInfo... users) {
        // All users are inserted under one beginTransaction/endTransaction pair. setTransactionSuccessful is reached only if every insert
        // succeeded.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole varargs array goes to the adapter in one call, which binds and executes
            // the statement once per element. An empty array inserts nothing, and the empty
            // transaction still commits.
            insertAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData<UserInfo> observeAll() {
        // The query is built once and kept by the callable, so each invalidation re-runs the same
        // id-0 lookup.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA102_UserInfo WHERE id =0", 0);
        // Only changes to DATA102_UserInfo trigger a re-read. The callable runs on Room's query
        // executor.
        return database.getInvalidationTracker().createLiveData(new String[]{"DATA102_UserInfo"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, query, false);
                UserInfo result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int encryptedEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedEmail");
                    int encryptedFormattedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedFormatted");
                    int termsAgreementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsAgreement");
                    // result stays null when no row with id 0 exists, and the LiveData then emits
                    // null.
                    result = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String encryptedEmail = cursor.isNull(encryptedEmailIndex) ? null : cursor.getString(encryptedEmailIndex);
                        String encryptedFormatted = cursor.isNull(encryptedFormattedIndex) ? null : cursor.getString(encryptedFormattedIndex);
                        String termsAgreement = cursor.isNull(termsAgreementIndex) ? null : cursor.getString(termsAgreementIndex);
                        result = new UserInfo(id, encryptedEmail, encryptedFormatted, termsAgreement);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // Releases the query once the observing callable is collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    public UserInfoDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new UserInfoInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final UserInfo getLatest() {
        // This query is acquired on each call and released in finally, unlike observeAll, which
        // keeps its query for the LiveData's lifetime.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA102_UserInfo WHERE id =0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        UserInfo result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int encryptedEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedEmail");
            int encryptedFormattedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedFormatted");
            int termsAgreementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsAgreement");
            result = null;
            // Only the first row is mapped. With no id-0 row the method returns null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String encryptedEmail = cursor.isNull(encryptedEmailIndex) ? null : cursor.getString(encryptedEmailIndex);
                String encryptedFormatted = cursor.isNull(encryptedFormattedIndex) ? null : cursor.getString(encryptedFormattedIndex);
                String termsAgreement = !cursor.isNull(termsAgreementIndex) ? cursor.getString(termsAgreementIndex) : null;
                result = new UserInfo(id, encryptedEmail, encryptedFormatted, termsAgreement);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
