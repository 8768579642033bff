/*
 * Room-backed DAO for the FUNC094_ServiceFlagInfoResponseCache table, keyed by groupName and
 * hashedRelationId and storing one callResult string per key. findCallResult reads it through a
 * pooled query; deleteByIds and insertAll use the shared statements from ServiceFlagCacheDeleter
 * and ServiceFlagCacheInserter. saveRelation runs the base class's version in one transaction so
 * its steps apply together.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.ServiceFlagInfoCache;

// Room implementation of the service flag info response cache DAO.
public final class ServiceFlagCacheDao extends RelationCache {
    /**
     * Database shared by the queries, the transactions and both helper statements.
     */
    public final RoomDatabase roomDatabase;
    public final ServiceFlagCacheInserter insertionAdapter;
    /**
     * Reusable DELETE; each acquire here is matched by a release in finally.
     */
    public final ServiceFlagCacheDeleter deleteStatement;

    /**
     * Deletes the rows that match both keys inside a transaction. A null key binds NULL, which no
     * row equals, so nothing is removed.
     */
    @Override
    public final void deleteByIds(String groupName, String hashedRelationId) {
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hashedRelationId);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /**
     * If super throws, setTransactionSuccessful is skipped and endTransaction discards every
     * change super made.
     */
    @Override
    public final void saveRelation(String groupName, String hashedRelationId, String callResult) {
        roomDatabase.beginTransaction();
        try {
            super.saveRelation(groupName, hashedRelationId, callResult);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Inserts all given entities in one transaction, so one aborted insert leaves the table as it
     * was.
     */
    @Override
    public final void insertAll(ServiceFlagInfoCache... serviceFlagInfoCaches) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            insertionAdapter.insert(serviceFlagInfoCaches);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public ServiceFlagCacheDao(RoomDatabase database) {
        roomDatabase = database;
        insertionAdapter = new ServiceFlagCacheInserter(database);
        deleteStatement = new ServiceFlagCacheDeleter(database);
        new AtomicBoolean(false);
    }

    /**
     * Returns callResult from the first matching row, or null if there is no such row or the
     * column holds NULL.
     */
    @Override
    public final String findCallResult(String groupName, String hashedRelationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_ServiceFlagInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        if (groupName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, hashedRelationId);
        }
        roomDatabase.assertNotSuspendingTransaction();
        RoomDatabase database = roomDatabase;
        String result = null;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : result;
        } finally {
            cursor.close();
            // Releasing returns the query to Room's pool, so it must come after the cursor has
            // been read.
            query.release();
        }
    }
}
