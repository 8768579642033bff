/*
 * Wraps the DATA503_JalriTixLatestTripCache table with a keyed lookup, a keyed delete and
 * whole-table insert and delete operations. The three statement helpers are built once in the
 * constructor against the same RoomDatabase and reused, while the lookup acquires a pooled
 * RoomSQLiteQuery on each call. Writes run inside an explicit transaction that commits only when
 * the statement returns normally, and each method asserts it is not inside a suspending
 * transaction before touching the database. Query results are mapped by column name into
 * JalriTixLatestTripCache, with NULL columns turned into null fields.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.JalriTixLatestTripCache;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * DAO for DATA503_JalriTixLatestTripCache. Every query is keyed by relationId as parameter 1 and
 * groupName as parameter 2.
 */
public final class LatestTripCacheDao extends ConfigDao {
    /**
     * Shared by every method; all three helper objects below are built against this same instance.
     */
    public final RoomDatabase database;
    public final LatestTripCacheDao$InsertAdapter insertAdapter;
    /**
     * Created once and reused; remove acquires it on each call and releases it in its finally
     * block.
     */
    public final LatestTripCacheDao$DeleteByKeyStatement deleteByKeyStatement;
    public final LatestTripCacheDao$DeleteAllStatement deleteAllStatement;

    /**
     * Built once per DAO so the helpers keep their SQL across calls instead of rebuilding it each
     * time.
     */
    public LatestTripCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LatestTripCacheDao$InsertAdapter(database);
        this.deleteByKeyStatement = new LatestTripCacheDao$DeleteByKeyStatement(database);
        this.deleteAllStatement = new LatestTripCacheDao$DeleteAllStatement(database);
    }

    /**
     * Writes one entity between beginTransaction and endTransaction. setTransactionSuccessful runs only when insert returns normally, and
     * endTransaction runs on every path.
     */
    @Override
    public final void save(JalriTixLatestTripCache data) {
        // Runs before beginTransaction, so a call made inside a suspending transaction fails
        // before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Takes groupName first but binds relationId first: find("g", "r") binds "r" to placeholder 1
     * and "g" to placeholder 2. A null key is bound as SQL NULL, which never satisfies =, so the
     * method then returns null.
     */
    @Override
    public final JalriTixLatestTripCache find(String groupName, String relationId) {
        // A pooled query with two arguments is acquired on each call and must be released, which
        // the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA503_JalriTixLatestTripCache WHERE relationId = ? AND groupName = ?", 2);
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, statement, false);
        try {
            // Column positions are looked up by name, so the table's column order does not matter;
            // a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "tripId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "startLat");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "startLon");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "arrivalLat");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "arrivalLon");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "arrivalTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "distance");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "averageFuelCost");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "averageSpeed");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trackFlg");
            // Stays null when the cursor is empty; if several rows match, only the first one read
            // is returned.
            JalriTixLatestTripCache jalriTixLatestTripCache = null;
            if (query.moveToFirst()) {
                String string;
                String string2;
                String string3;
                Float valueOf;
                Float valueOf2;
                String string4;
                String string5;
                Long valueOf3;
                Long valueOf4;
                Float valueOf5;
                Float valueOf6;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    valueOf = null;
                } else {
                    valueOf = Float.valueOf(query.getFloat(columnIndexOrThrow4));
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Float.valueOf(query.getFloat(columnIndexOrThrow5));
                }
                // arrivalLat and arrivalLon are read with no isNull check, matching the insert
                // adapter, which binds them with no null branch.
                float f = query.getFloat(columnIndexOrThrow6);
                float f2 = query.getFloat(columnIndexOrThrow7);
                if (query.isNull(columnIndexOrThrow8)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Long.valueOf(query.getLong(columnIndexOrThrow10));
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    valueOf4 = null;
                } else {
                    valueOf4 = Long.valueOf(query.getLong(columnIndexOrThrow11));
                }
                if (query.isNull(columnIndexOrThrow12)) {
                    valueOf5 = null;
                } else {
                    valueOf5 = Float.valueOf(query.getFloat(columnIndexOrThrow12));
                }
                if (query.isNull(columnIndexOrThrow13)) {
                    valueOf6 = null;
                } else {
                    valueOf6 = Float.valueOf(query.getFloat(columnIndexOrThrow13));
                }
                // Constructor arguments follow the table's column order, and trackFlg comes
                // straight from getInt.
                jalriTixLatestTripCache = new JalriTixLatestTripCache(string, string2, string3, valueOf, valueOf2, f, f2, string4, string5, valueOf3, valueOf4, valueOf5, valueOf6, query.getInt(columnIndexOrThrow14));
            }
            return jalriTixLatestTripCache;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Deletes rows matching both keys; a null key deletes nothing. Parameters are bound before
     * beginTransaction. The statement is handed back in finally whether or not the delete throws.
     */
    @Override
    public final void remove(String groupName, String relationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByKeyStatement.acquire();
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        this.database.beginTransaction();
        try {
            // The count of deleted rows returned here is ignored; deleting zero rows still
            // commits.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByKeyStatement.release(statement);
        }
    }

    /**
     * Empties the whole table in one transaction. The shared statement is acquired before
     * beginTransaction and released in finally after endTransaction, even if the delete throws. An
     * empty table just deletes zero rows and still commits.
     */
    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
