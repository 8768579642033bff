/*
 * Caches one vehicle-name response per group name and hashed relation id in
 * FUNC094_VehicleNameInfoResponseCache. Reads bind both keys into a pooled RoomSQLiteQuery and map
 * only the first matching row, returning either callResult alone or a full VehicleNameInfoCache.
 * Writes use a VehicleNameInsertAdapter and a shared VehicleNameDeleteAdapter statement, both
 * created once in the constructor on the same database. The replace methods run the base-class
 * logic in one transaction, so its writes on this database commit or roll back together.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.VehicleNameInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.VehicleNameInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_VehicleNameInfo;

/** FUNC094_VehicleNameInfoResponse のキャッシュDAO */
public final class VehicleNameInfoCacheDao extends VehicleNameDaoBase {
    public final RoomDatabase database;

    public final VehicleNameInsertAdapter insertAdapter;

    public final VehicleNameDeleteAdapter deleteAdapter;

    public VehicleNameInfoCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new VehicleNameInsertAdapter(database);
        this.deleteAdapter = new VehicleNameDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * insert runs between beginTransaction and endTransaction. setTransactionSuccessful is reached only if it returns without throwing.
     * Because the insert uses OR REPLACE, a colliding row overwrites the earlier one instead of
     * failing.
     */
    @Override
    public final void insertVehicleNames(final VehicleNameInfoCache... entities) {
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
     * Keys are bound before beginTransaction. Indexes 1 and 2 follow the placeholder order in the delete SQL.
     */
    @Override
    public final void deleteByKeys(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is borrowed from the adapter and must go back through release, which the
        // finally block guarantees.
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
            // The row count is discarded; deleting nothing is not reported.
            sqliteStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // release gets the statement back after endTransaction, even when executeUpdateDelete throws.
            this.database.endTransaction();
            this.deleteAdapter.release(sqliteStatement);
        }
    }

    @Override
    public final String lookupGroupKey(final String groupName, final String hashedRelationId) {
        // Only callResult is selected, so it is always column 0. The argument count 2 matches the
        // placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT callResult FROM FUNC094_VehicleNameInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        // Null keys bind SQL NULL, which never equals anything in SQL, so such a call returns
        // null.
        if (groupName == null) query.bindNull(1);
        else query.bindString(1, groupName);
        if (hashedRelationId == null) query.bindNull(2);
        else query.bindString(2, hashedRelationId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            String callResult = null;
            // Returns null both when no row matches and when the matched callResult is NULL.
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
    public final VehicleNameInfoCache findVehicleName(final String groupName, final String hashedRelationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM FUNC094_VehicleNameInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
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
            // Indexes are looked up by name because SELECT * fixes no order. A missing column
            // throws before any row is read.
            final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            final int callResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callResult");
            final int vehicleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleName");
            VehicleNameInfoCache VehicleNameInfoCache = null;
            // Only the first row is read. With no matching row the method returns null.
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedCallResult = cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex);
                final String vehicleName = cursor.isNull(vehicleNameIndex) ? null : cursor.getString(vehicleNameIndex);
                // Example: the row (g1, r1, OK, NameA) becomes VehicleNameInfoCache(g1, r1, OK,
                // NameA). A NULL vehicleName column gives a null field, not an empty string.
                VehicleNameInfoCache = new VehicleNameInfoCache(storedGroupName, storedHashedRelationId, storedCallResult, vehicleName);
            }
            return VehicleNameInfoCache;
        } finally {
            // Runs on both return and exception, freeing the cursor and the pooled query.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the base-class replacement inside one beginTransaction/setTransactionSuccessful/endTransaction bracket. If a step inside super
     * throws, setTransactionSuccessful is skipped.
     */
    @Override
    public final void replaceVehicleName(String groupName, String hashedRelationId, VehicleNameInfo info) {
        this.database.beginTransaction();
        try {
            super.replaceVehicleName(groupName, hashedRelationId, info);
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back whatever super wrote inside this
            // bracket.
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction bracket as replaceVehicleName, taking the FUNC206_VehicleNameInfo
     * response type instead.
     */
    @Override
    public final void replaceVehicleNameFromSpui(String groupName, String hashedRelationId, FUNC206_VehicleNameInfo info) {
        this.database.beginTransaction();
        try {
            super.replaceVehicleNameFromSpui(groupName, hashedRelationId, info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
