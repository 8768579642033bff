/*
 * Reads and writes AuthCodeInfo rows in table DATA213_AuthCodeInfo through Room. Writes go through
 * the two adapters built in the constructor, and each write runs in its own transaction. Reads
 * acquire a pooled RoomSQLiteQuery, map each cursor row to an AuthCodeInfo by column name, then
 * close the cursor and release the query. The delete and the single-row lookup address rows by the
 * same groupName and relationId pair. The LiveData read keeps its query across recomputations and
 * lets Room rerun it whenever the table changes.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.AuthCodeInfo;

public final class AuthCodeInfoDao extends AbstractDistributingDao {

    /**
     * Every public method except getAllLiveData first calls assertNotSuspendingTransaction on this
     * database, which fails when the thread is inside a suspending transaction.
     */
    public final RoomDatabase database;

    /**
     * Created once per DAO, so the adapter's compiled insert statement can be reused across calls.
     */
    public final AuthCodeInsertAdapter insertAdapter;

    public final AuthCodeDeleteAdapter deleteAdapter;

    public AuthCodeInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AuthCodeInsertAdapter(database);
        this.deleteAdapter = new AuthCodeDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(AuthCodeInfo... authCodeInfos) {
        database.assertNotSuspendingTransaction();
        // All varargs rows share one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written. For example, with three
        // infos where the third fails, none of them remain. Empty varargs commit an empty
        // transaction.
        database.beginTransaction();
        try {
            insertAdapter.insert(authCodeInfos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByServiceAndRelation(String groupName, String relationId) {
        database.assertNotSuspendingTransaction();
        // The statement comes from deleteAdapter and is handed back with release in finally, so it
        // is returned even when the delete throws.
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        // Null arguments go through bindNull instead of bindString. In SQL, "groupName = ?" is never true
        // for a NULL binding, so a null key deletes nothing.
        if (groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, groupName);
        }
        if (relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, relationId);
        }
        // Binding happens before the transaction opens; only the execution is inside it.
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so a caller cannot tell whether any row
            // matched.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public AuthCodeInfo findOne(String groupName, String relationId) {
        // The argument count of 2 matches the two placeholders bound at positions 1 and 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA213_AuthCodeInfo WHERE groupName = ? AND relationId = ?", 2);
        // As in the delete, a null key binds NULL, and "= NULL" never matches, so the lookup
        // returns null.
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }
        if (relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        boolean maybeCopy = false;
        AuthCodeInfo info = null;
        // With maybeCopy false, the cursor is read as returned rather than first copied into
        // memory.
        Cursor cursor = DBUtil.query(roomDatabase, statement, maybeCopy);
        try {
            // Column positions are resolved by name once, before any row is read. A missing column
            // throws IllegalArgumentException, so a schema rename fails here.
            int index = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "authCode");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "authCodeExpirationDate");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "tokenType");
            // Only the first row is mapped, and any further matches are ignored. With no match,
            // info stays null and null is returned.
            if (cursor.moveToFirst()) {
                String string;
                String string2;
                String string3;
                String string4;
                String string5;
                // Each column is null-checked so a SQL NULL becomes a null field rather than going
                // through getString.
                if (cursor.isNull(index)) {
                    string = null;
                } else {
                    string = cursor.getString(index);
                }
                if (cursor.isNull(index2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(index2);
                }
                if (cursor.isNull(index3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(index3);
                }
                if (cursor.isNull(index4)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(index4);
                }
                if (cursor.isNull(index5)) {
                    string5 = null;
                } else {
                    string5 = cursor.getString(index5);
                }
                // The argument order (groupName, relationId, authCode, authCodeExpirationDate,
                // tokenType) must match the AuthCodeInfo constructor.
                info = new AuthCodeInfo(string, string2, string3, string4, string5);
            }
        } finally {
            // The cursor is closed and release is called on the statement in finally, whether or not
            // reading throws.
            cursor.close();
            statement.release();
        }
        return info;
    }

    @Override
    public List<AuthCodeInfo> getAll() {
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM DATA213_AuthCodeInfo", 0);
        database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = database;
        boolean maybeCopy = false;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, maybeCopy);
        try {
            int index = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "authCode");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "authCodeExpirationDate");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "tokenType");
            // The list is pre-sized to the row count. An empty table yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row exactly once.
            while (cursor.moveToNext()) {
                String string;
                String string2;
                String string3;
                String string4;
                String string5;
                if (cursor.isNull(index)) {
                    string = null;
                } else {
                    string = cursor.getString(index);
                }
                if (cursor.isNull(index2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(index2);
                }
                if (cursor.isNull(index3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(index3);
                }
                if (cursor.isNull(index4)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(index4);
                }
                if (cursor.isNull(index5)) {
                    string5 = null;
                } else {
                    string5 = cursor.getString(index5);
                }
                arrayList.add(new AuthCodeInfo(string, string2, string3, string4, string5));
            }
            // The return happens inside try, so the finally block still closes the cursor and
            // releases the query before the caller gets the list.
            return arrayList;
        } finally {
            cursor.close();
            roomSqlQuery.release();
        }
    }

    @Override
    public LiveData<List<AuthCodeInfo>> getAllLiveData() {
        // The query is acquired once, outside the callable, and every recomputation of the
        // LiveData reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA213_AuthCodeInfo", 0);
        // The table-name array tells Room's invalidation tracker which table triggers a rerun of
        // call while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"DATA213_AuthCodeInfo"}, new Callable<List<AuthCodeInfo>>() {
            public List<AuthCodeInfo> call() {
                // call runs on Room's background query executor, not on the thread that called
                // getAllLiveData.
                Cursor cursor = DBUtil.query(database, _statement, false);

                try {
                    String string;
                    String string2;
                    String string3;
                    String string4;
                    String string5;

                    int index = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "authCode");
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "authCodeExpirationDate");
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "tokenType");
                    ArrayList<AuthCodeInfo> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        if (cursor.isNull(index)) {
                            string = null;
                        } else {
                            string = cursor.getString(index);
                        }
                        if (cursor.isNull(index2)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index2);
                        }
                        if (cursor.isNull(index3)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(index3);
                        }
                        if (cursor.isNull(index4)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(index4);
                        }
                        if (cursor.isNull(index5)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(index5);
                        }
                        list.add(new AuthCodeInfo(string, string2, string3, string4, string5));
                    }

                    return list;
                } finally {
                    // Only the cursor is closed after each run; the statement is kept for the next
                    // run.
                    cursor.close();
                }
            }

            // The shared statement is released only when this callable is garbage-collected and
            // finalized.
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
