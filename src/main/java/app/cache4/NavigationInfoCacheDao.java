/*
 * Room-backed reads and writes for the FUNC094_NavigationInfoResponseCache table, where rows are
 * addressed by a groupName and hashedRelationId pair. Lookups build a pooled RoomSQLiteQuery, bind
 * both keys, read the first matching row and release the query. Deletes reuse the shared statement
 * from NavigationInfoCacheDeleter, and inserts go through NavigationInfoCacheInserter. The two
 * replace methods run the base class's version inside one transaction, so all of its steps commit
 * or roll back together.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.NavigationInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_NavigationInfo;
import app.cache5.NavigationInfoResponseCache;

// Room implementation of the navigation info response cache DAO.
public final class NavigationInfoCacheDao extends NavigationInfoCacheBase {
    /**
     * Database that every method here runs against; the constructor also passes it to both helper
     * statements.
     */
    public final RoomDatabase roomDatabase;
    /**
     * Turns each NavigationInfoResponseCache into a row with INSERT OR ABORT.
     */
    public final NavigationInfoCacheInserter insertionAdapter;
    /**
     * Holds a compiled DELETE that is reused across calls. It must be acquired before binding and
     * released afterwards so that it can be reused.
     */
    public final NavigationInfoCacheDeleter deleteStatement;

    /**
     * Removes the rows whose groupName and hashedRelationId both equal the arguments. A null
     * argument is bound as SQL NULL, and because "= NULL" is never true in SQL, that call deletes
     * nothing.
     */
    @Override
    public final void deleteByGroupAndRelation(String groupName, String hashedRelationId) {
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
        // The delete runs in its own transaction. It commits only if executeUpdateDelete returns
        // without throwing; otherwise endTransaction rolls it back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The release happens in finally, so the shared statement goes back for reuse even
            // when the delete fails.
            deleteStatement.release(statement);
        }
    }

    @Override
    public final void replaceNavigationInfo(String groupName, String hashedRelationId, NavigationInfo navigationInfo) {
        // If super throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // everything super wrote.
        roomDatabase.beginTransaction();
        try {
            super.replaceNavigationInfo(groupName, hashedRelationId, navigationInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertNavigationInfo(NavigationInfoResponseCache... navigationInfoResponseCaches) {
        // Room's check that this blocking call is not made while a suspending transaction is
        // active.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Binds and inserts each element of the varargs array in turn. If any insert aborts,
            // the exception skips setTransactionSuccessful, so none of the rows are kept.
            insertionAdapter.insert(navigationInfoResponseCaches);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void replaceNavigationInfoFromSpui(String groupName, String hashedRelationId, FUNC206_NavigationInfo navigationInfo) {
        // Same transaction wrapping as replaceNavigationInfo, here around the variant that takes
        // the FUNC206 response type.
        roomDatabase.beginTransaction();
        try {
            super.replaceNavigationInfoFromSpui(groupName, hashedRelationId, navigationInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public NavigationInfoCacheDao(RoomDatabase database) {
        roomDatabase = database;
        insertionAdapter = new NavigationInfoCacheInserter(database);
        deleteStatement = new NavigationInfoCacheDeleter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final String getCallResult(String groupName, String hashedRelationId) {
        // The 2 is the number of ? placeholders, and it sizes the pooled query's argument slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_NavigationInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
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
            // Only the first row is read. The result is null both when no row matches and when the
            // stored callResult is NULL, so a caller cannot tell these two cases apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : result;
        } finally {
            cursor.close();
            // Returns the query object to Room's pool, which is why it is not touched after this
            // point.
            query.release();
        }
    }

    /**
     * Returns the first matching row as an entity, or null when nothing matches.
     */
    @Override
    public final NavigationInfoResponseCache getNavigationInfo(String groupName, String hashedRelationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_NavigationInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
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
        String missingValue = null;
        NavigationInfoResponseCache entry = null;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Columns are found by name rather than position, so a renamed or missing column
            // throws IllegalArgumentException instead of reading the wrong field.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int callResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callResult");
            int navigationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationName");
            if (cursor.moveToFirst()) {
                // Each column is null-checked before getString, so a NULL in the database becomes
                // a null field on the entity.
                String rowGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String rowHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String rowCallResult = cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex);
                String rowNavigationName = !cursor.isNull(navigationNameIndex) ? cursor.getString(navigationNameIndex) : missingValue;
                entry = new NavigationInfoResponseCache(rowGroupName, rowHashedRelationId, rowCallResult, rowNavigationName);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entry;
    }
}
