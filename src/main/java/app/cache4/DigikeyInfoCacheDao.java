/*
 * Caches one response record per group name and hashed relation id in
 * FUNC094_DigikeyInfoResponseCache, keeping the optional BLE serial number in the
 * BleInfo_bleSerialNumber column. Reads bind the two keys into a pooled RoomSQLiteQuery and use
 * only the first row, returning either callResult alone or the whole record. Writes go through a
 * DigikeyInfoInsertAdapter and a shared DigikeyInfoDeleteAdapter statement, both built in the
 * constructor on the same database. The two replace methods wrap the base-class logic in a single
 * transaction, so any writes it makes on this database commit together or not at all.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.BleInfoCache;
import app.cache5.DigikeyInfoResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.DigikeyInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_DigikeyInfo;

/** FUNC094_DigikeyInfoResponse のキャッシュDAO */
public final class DigikeyInfoCacheDao extends DigikeyDaoBase {
    public final RoomDatabase database;

    public final DigikeyInfoInsertAdapter insertAdapter;

    public final DigikeyInfoDeleteAdapter deleteAdapter;

    public DigikeyInfoCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DigikeyInfoInsertAdapter(database);
        this.deleteAdapter = new DigikeyInfoDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * insert runs between beginTransaction and endTransaction. setTransactionSuccessful is reached only if insert returns without throwing,
     * and endTransaction runs either way. Because the insert uses OR ABORT, a row that breaks a uniqueness
     * constraint fails instead of overwriting.
     */
    @Override
    public final void insertDigikeys(final DigikeyInfoResponseCache... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Both keys are bound before beginTransaction. Indexes 1 and 2 follow the placeholder order in the delete
     * SQL and must change if that order does.
     */
    @Override
    public final void deleteByKeys(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement sqliteStatement = this.deleteAdapter.acquire();
        if (groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            sqliteStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(sqliteStatement);
        }
    }

    @Override
    public final String lookupGroupKey(final String groupName, final String hashedRelationId) {
        // Only callResult is selected, so it is always column 0 and can be read without a name
        // lookup. The argument count 2 matches the two placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT callResult FROM FUNC094_DigikeyInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        // Null keys bind SQL NULL. Since NULL = NULL is not true in SQL, such a call finds no row
        // and returns null.
        if (groupName == null) query.bindNull(1);
        else query.bindString(1, groupName);
        if (hashedRelationId == null) query.bindNull(2);
        else query.bindString(2, hashedRelationId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            String callResult = null;
            // The result is null both when no row matches and when the matching row's callResult
            // is NULL, so callers cannot tell these two cases apart from the return value.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) callResult = cursor.getString(0);
            }
            return callResult;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final DigikeyInfoResponseCache findDigikey(final String groupName, final String hashedRelationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM FUNC094_DigikeyInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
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
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Indexes are resolved by name because SELECT * gives no fixed order.
            // BleInfo_bleSerialNumber holds the serial that the insert adapter takes from bleInfo.
            final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            final int callResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callResult");
            final int bleSerialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BleInfo_bleSerialNumber");
            DigikeyInfoResponseCache DigikeyInfoResponseCache = null;
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedCallResult = cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex);
                String bleSerialNumber = null;
                BleInfoCache bleInfoCache = null;
                // A NULL serial leaves bleInfo null rather than creating a BleInfoCache with a
                // null serial. So a record stored with a BleInfoCache whose serial is null reads
                // back with bleInfo null.
                if (!cursor.isNull(bleSerialNumberIndex)) {
                    if (!cursor.isNull(bleSerialNumberIndex)) bleSerialNumber = cursor.getString(bleSerialNumberIndex);
                    bleInfoCache = new BleInfoCache(bleSerialNumber);
                }
                // Example: the row (g1, r1, OK, S9) becomes DigikeyInfoResponseCache(g1, r1, OK,
                // BleInfoCache(S9)), and (g1, r1, OK, NULL) becomes DigikeyInfoResponseCache(g1,
                // r1, OK, null).
                DigikeyInfoResponseCache = new DigikeyInfoResponseCache(storedGroupName, storedHashedRelationId, storedCallResult, bleInfoCache);
            }
            // Null when no row matches; only the first matching row is mapped.
            return DigikeyInfoResponseCache;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the base-class replacement inside one beginTransaction/setTransactionSuccessful/endTransaction bracket. If any step inside
     * super throws, setTransactionSuccessful is skipped.
     */
    @Override
    public final void replaceDigikeyInfo(String groupName, String hashedRelationId, DigikeyInfo info) {
        this.database.beginTransaction();
        try {
            super.replaceDigikeyInfo(groupName, hashedRelationId, info);
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back whatever super wrote inside this
            // bracket.
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction bracket as replaceDigikeyInfo, taking the FUNC206_DigikeyInfo
     * response type instead.
     */
    @Override
    public final void replaceDigikeyInfoFromSpui(String groupName, String hashedRelationId, FUNC206_DigikeyInfo info) {
        this.database.beginTransaction();
        try {
            super.replaceDigikeyInfoFromSpui(groupName, hashedRelationId, info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
