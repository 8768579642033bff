/*
 * Stores and reads rows of a device-direction cache table through Room, keyed by the pair
 * groupName and hashedRelationId. Reads bind the two keys into a pooled query and map the first
 * matching row into a DeviceDirectionInfoCache, or return null when nothing matches;
 * loadCallResult reads only the callResult column. Inserts go through InsertAdapter and deletes
 * through DeleteAdapter's shared statement, each inside its own transaction. The two save methods
 * wrap the inherited save logic in one transaction, so all database work it does on this thread
 * commits or rolls back as a single unit.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache5.DeviceDirectionInfoCache;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.DeviceDirectionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_DeviceDirectionInfo;

public final class DeviceDirectionCacheDao extends DeviceDirectionCacheBase {
    /**
     * Supplies transactions and query execution; the same instance backs both adapters built in
     * the constructor.
     */
    public final RoomDatabase database;
    public final DeleteAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;

    /**
     * The adapters are created once here and reused for every call, so each reuses its compiled
     * statement rather than preparing it per call.
     */
    public DeviceDirectionCacheDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase);
        this.deleteAdapter = new DeleteAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final void deleteDeviceDirection(String str, String str2) {
        // Fails fast when called from inside a suspending transaction, where this blocking call
        // must not run.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        // A null key is bound as SQL NULL, and "groupName = NULL" is never true in SQL, so a null
        // key deletes no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // The delete runs in a transaction; without setTransactionSuccessful being reached,
        // endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Returns only the first row the cursor yields for both keys; any further matching rows are
     * ignored, and no match gives null.
     */
    @Override
    public final DeviceDirectionInfoCache loadDeviceDirection(String str, String str2) {
        DeviceDirectionInfoCache deviceDirectionInfoCache;
        String str3 = null;
        // The 2 is the number of ? placeholders; the query object is pooled and must be released
        // in the finally below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_DeviceDirectionInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Indexes are looked up by column name before reading, so SELECT * works whatever the
            // table's column order; a missing column makes the lookup throw.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hashedRelationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "callResult");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "dcmGeneration");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "navigationGeneration");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "dcmModelYear");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "navigationServiceType");
            if (query.moveToFirst()) {
                // Each column maps a stored NULL to null rather than a string, so nulls survive
                // the round trip from InsertAdapter.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // str3 starts as null, so it stays null when navigationServiceType is NULL.
                if (!query.isNull(columnIndexOrThrow7)) {
                    str3 = query.getString(columnIndexOrThrow7);
                }
                deviceDirectionInfoCache = new DeviceDirectionInfoCache(string, string2, string3, string4, string5, string6, str3);
            } else {
                deviceDirectionInfoCache = null;
            }
            return deviceDirectionInfoCache;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * If the inherited save throws, setTransactionSuccessful is skipped and endTransaction rolls
     * back every write it made.
     */
    @Override
    public final void saveDeviceDirection(String str, String str2, DeviceDirectionInfo deviceDirectionInfo) {
        this.database.beginTransaction();
        try {
            super.saveDeviceDirection(str, str2, deviceDirectionInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All entities go in one transaction: if any insert fails, the exception propagates and none
     * of the array's rows are kept; an empty array commits nothing.
     */
    @Override
    public final void insertDeviceDirections(DeviceDirectionInfoCache... deviceDirectionInfoCacheArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(deviceDirectionInfoCacheArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final String loadCallResult(String str, String str2) {
        String string;
        // Selecting a single column makes it index 0 in the cursor below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_DeviceDirectionInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.database.assertNotSuspendingTransaction();
        // This read runs inside a transaction; setTransactionSuccessful is called before each
        // return, and the outer finally ends the transaction after the cursor is closed.
        this.database.beginTransaction();
        try {
            String str3 = null;
            Cursor query = DBUtil.query(this.database, acquire, false);
            try {
                // Both a missing row and a row whose callResult is NULL yield null, so callers
                // cannot tell these two cases apart from the result.
                if (query.moveToFirst() && !query.isNull(0)) {
                    string = query.getString(0);
                    str3 = string;
                    this.database.setTransactionSuccessful();
                    return str3;
                }
                string = null;
                str3 = string;
                this.database.setTransactionSuccessful();
                return str3;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transactional wrapping as saveDeviceDirection, applied to the inherited save for the
     * other response type.
     */
    @Override
    public final void saveSpuiDeviceDirection(String str, String str2, FUNC206_DeviceDirectionInfo fUNC206_DeviceDirectionInfo) {
        this.database.beginTransaction();
        try {
            super.saveSpuiDeviceDirection(str, str2, fUNC206_DeviceDirectionInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes DeviceDirectionInfoCache objects as rows, one statement execution per entity.
     */
    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // With OR ABORT, a row that breaks a table constraint makes the insert throw instead
            // of overwriting the existing row.
            return "INSERT OR ABORT INTO `FUNC094_DeviceDirectionInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`dcmGeneration`,`navigationGeneration`,`dcmModelYear`,`navigationServiceType`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement sQLiteStatement, Object entity) {
            // Any entity of another type throws ClassCastException here.
            DeviceDirectionInfoCache deviceDirectionInfoCache = (DeviceDirectionInfoCache) entity;
            // Bind positions must follow the column order in createQuery; for example callResult
            // goes to the third placeholder and navigationServiceType to the seventh.
            String groupName = deviceDirectionInfoCache.groupName;
            if (groupName == null) {
                sQLiteStatement.bindNull(1);
            } else {
                sQLiteStatement.bindString(1, groupName);
            }
            String hashedRelationId = deviceDirectionInfoCache.hashedRelationId;
            if (hashedRelationId == null) {
                sQLiteStatement.bindNull(2);
            } else {
                sQLiteStatement.bindString(2, hashedRelationId);
            }
            String callResult = deviceDirectionInfoCache.callResult;
            if (callResult == null) {
                sQLiteStatement.bindNull(3);
            } else {
                sQLiteStatement.bindString(3, callResult);
            }
            String dcmGeneration = deviceDirectionInfoCache.dcmGeneration;
            if (dcmGeneration == null) {
                sQLiteStatement.bindNull(4);
            } else {
                sQLiteStatement.bindString(4, dcmGeneration);
            }
            String navigationGeneration = deviceDirectionInfoCache.navigationGeneration;
            if (navigationGeneration == null) {
                sQLiteStatement.bindNull(5);
            } else {
                sQLiteStatement.bindString(5, navigationGeneration);
            }
            String dcmModelYear = deviceDirectionInfoCache.dcmModelYear;
            if (dcmModelYear == null) {
                sQLiteStatement.bindNull(6);
            } else {
                sQLiteStatement.bindString(6, dcmModelYear);
            }
            String navigationServiceType = deviceDirectionInfoCache.navigationServiceType;
            if (navigationServiceType == null) {
                sQLiteStatement.bindNull(7);
            } else {
                sQLiteStatement.bindString(7, navigationServiceType);
            }
        }
    }

    public static final class DeleteAdapter extends SharedSQLiteStatement {
        public DeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // Uses the same WHERE clause as the two read queries, so it removes exactly the rows
            // they would find for a given key pair.
            return "DELETE FROM FUNC094_DeviceDirectionInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        }
    }
}
