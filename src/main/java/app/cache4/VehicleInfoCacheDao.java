/*
 * Reads and writes rows of a fifteen-text-column vehicle information cache table, looking rows up
 * by the pair groupName and hashedRelationId. Inserter and Deleter each wrap one reusable compiled
 * statement, and insertAll and deleteByIds run them in their own transactions. getAll,
 * findVehicleInfo and computeHash read rows through pooled queries and map columns back by name.
 * saveVehicleInfo and saveSpuiVehicleInfo write nothing themselves: each runs the inherited
 * implementation inside one transaction, so its writes commit together or roll back together.
 * Every read and every single-statement write first checks that it is not running inside a
 * suspending transaction.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import crypt.AesCrypter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import entity.VehicleInfoResponseCache;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.VehicleInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_VehicleInfo;

public final class VehicleInfoCacheDao extends VehicleInfoCache {
    public final RoomDatabase database;
    /**
     * Shared by every insertAll call; the adapter rebinds the same compiled INSERT for each
     * entity.
     */
    public final Inserter inserter;
    /**
     * Handed out and taken back by deleteByIds through acquire and release, so concurrent callers
     * do not rebind one statement under each other.
     */
    public final Deleter deleter;

    // Binds the entity's columns in table order for the INSERT statement.
    public static final class Inserter extends EntityInsertionAdapter {
        public Inserter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object item) {
            // The adapter is raw-typed, so item arrives as Object. Passing anything other than a
            // VehicleInfoResponseCache throws ClassCastException here.
            VehicleInfoResponseCache cache = (VehicleInfoResponseCache) item;
            // Placeholder positions 1 to 15 must match the column list in createQuery one for one.
            // Moving a column on one side only would store values under the wrong names. Each null
            // field is bound as SQL NULL, since bindString cannot take null.
            if (cache.groupName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cache.groupName);
            }
            if (cache.hashedRelationId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, cache.hashedRelationId);
            }
            if (cache.callResult == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, cache.callResult);
            }
            if (cache.bodyColorCode == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, cache.bodyColorCode);
            }
            if (cache.dispatchModelType == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, cache.dispatchModelType);
            }
            if (cache.groupNumber == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, cache.groupNumber);
            }
            if (cache.kana == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, cache.kana);
            }
            if (cache.licenseText == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, cache.licenseText);
            }
            if (cache.serialNumber == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, cache.serialNumber);
            }
            if (cache.landTransportOfficeCode == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, cache.landTransportOfficeCode);
            }
            if (cache.salesModelType == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, cache.salesModelType);
            }
            // The value is bound exactly as held in the entity; this adapter applies no encryption
            // of its own.
            if (cache.encryptedVin == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, cache.encryptedVin);
            }
            if (cache.vehicleMakerCode == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, cache.vehicleMakerCode);
            }
            if (cache.vehicleNameCode == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, cache.vehicleNameCode);
            }
            if (cache.vehicleRegistDate == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, cache.vehicleRegistDate);
            }
        }

        /**
         * With OR ABORT, a row that breaks a table constraint makes the statement throw instead of
         * replacing or skipping. That exception ends the surrounding insertAll transaction without
         * a commit.
         */
        @Override
        public final String createQuery() {
            return "INSERT OR ABORT INTO `FUNC094_VehicleInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`bodyColorCode`,`dispatchModelType`,`groupNumber`,`kana`,`licenseText`,`serialNumber`,`landTransportOfficeCode`,`salesModelType`,`encryptedVin`,`vehicleMakerCode`,`vehicleNameCode`,`vehicleRegistDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Removes every row matching both keys. Under SQL equality a null argument matches no row,
     * because NULL = NULL is never true. The same holds for the lookups in computeHash and
     * findVehicleInfo.
     */
    public static final class Deleter extends SharedSQLiteStatement {
        public Deleter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM FUNC094_VehicleInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        }
    }

    @Override
    public final void deleteByIds(String groupName, String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        // The arguments are bound before the transaction opens. The statement must be released in
        // the finally block below so the shared instance can be reused.
        SupportSQLiteStatement statement = this.deleter.acquire();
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
        this.database.beginTransaction();
        try {
            // The count of deleted rows is discarded, so deleting a pair that is not stored is a
            // silent no-op.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release follows endTransaction so the statement is returned even if the delete or
            // the commit throws.
            this.deleter.release(statement);
        }
    }

    @Override
    public final void saveVehicleInfo(AesCrypter aesCrypter, String groupName, String hashedRelationId, VehicleInfo vehicleInfo) {
        this.database.beginTransaction();
        try {
            // The inherited logic runs inside this transaction. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back everything it
            // wrote.
            super.saveVehicleInfo(aesCrypter, groupName, hashedRelationId, vehicleInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(VehicleInfoResponseCache... caches) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole batch is one transaction, so if any row aborts, rows inserted earlier in
            // the same call are rolled back too. An empty varargs array commits an empty
            // transaction.
            this.inserter.insert(caches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveSpuiVehicleInfo(AesCrypter aesCrypter, String groupName, String hashedRelationId, FUNC206_VehicleInfo spuiVehicleInfo) {
        this.database.beginTransaction();
        try {
            // This uses the same wrapping as saveVehicleInfo, for the other response type. One
            // transaction spans the inherited call and commits only if that call returns normally.
            super.saveSpuiVehicleInfo(aesCrypter, groupName, hashedRelationId, spuiVehicleInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Both statement helpers are built against the same database, so their writes take part in
     * that database's transactions.
     */
    public VehicleInfoCacheDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.inserter = new Inserter(roomDatabase);
        this.deleter = new Deleter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final List<VehicleInfoResponseCache> getAll() {
        // The query takes no arguments, so it is acquired with zero bindings. Row order is
        // whatever SQLite returns, since there is no ORDER BY.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_VehicleInfoResponseCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column throws IllegalArgumentException before any row is read.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int callResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callResult");
            int bodyColorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyColorCode");
            int dispatchModelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispatchModelType");
            int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupNumber");
            int kanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kana");
            int licenseTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "licenseText");
            int serialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
            int landTransportOfficeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "landTransportOfficeCode");
            int salesModelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salesModelType");
            int encryptedVinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedVin");
            int vehicleMakerCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleMakerCode");
            int vehicleNameCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleNameCode");
            int vehicleRegistDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleRegistDate");
            // The list is pre-sized by the row count, so an empty table gives an empty list and
            // never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ArrayList current = list;
                // Constructor arguments follow the same fifteen-column order the Inserter binds.
                // Each column is checked with isNull first, so SQL NULL becomes Java null.
                current.add(new VehicleInfoResponseCache(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex), cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex), cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex), cursor.isNull(bodyColorCodeIndex) ? null : cursor.getString(bodyColorCodeIndex), cursor.isNull(dispatchModelTypeIndex) ? null : cursor.getString(dispatchModelTypeIndex), cursor.isNull(groupNumberIndex) ? null : cursor.getString(groupNumberIndex), cursor.isNull(kanaIndex) ? null : cursor.getString(kanaIndex), cursor.isNull(licenseTextIndex) ? null : cursor.getString(licenseTextIndex), cursor.isNull(serialNumberIndex) ? null : cursor.getString(serialNumberIndex), cursor.isNull(landTransportOfficeCodeIndex) ? null : cursor.getString(landTransportOfficeCodeIndex), cursor.isNull(salesModelTypeIndex) ? null : cursor.getString(salesModelTypeIndex), cursor.isNull(encryptedVinIndex) ? null : cursor.getString(encryptedVinIndex), cursor.isNull(vehicleMakerCodeIndex) ? null : cursor.getString(vehicleMakerCodeIndex), cursor.isNull(vehicleNameCodeIndex) ? null : cursor.getString(vehicleNameCodeIndex), cursor.isNull(vehicleRegistDateIndex) ? null : cursor.getString(vehicleRegistDateIndex)));
                list = current;
            }
            ArrayList result = list;
            return result;
        } finally {
            // The cursor is closed before the query goes back to the pool, including when mapping
            // throws partway through.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the stored callResult text of the row matching both keys; nothing is computed here.
     * It returns null when no row matches, when the stored callResult is NULL, or when either
     * argument is null.
     */
    @Override
    public final String computeHash(String groupName, String hashedRelationId) {
        String relationId;
        String callResult;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_VehicleInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (groupName == null) {
            // Both branches copy hashedRelationId into relationId; only the binding of the first
            // placeholder depends on the branch.
            relationId = hashedRelationId;
            query.bindNull(1);
        } else {
            relationId = hashedRelationId;
            query.bindString(1, groupName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Only the first matching row is read. If several rows share the pair, which one comes
            // first is not fixed, because the query has no ORDER BY.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    callResult = cursor.getString(0);
                    return callResult;
                }
            }
            callResult = null;
            return callResult;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final VehicleInfoResponseCache findVehicleInfo(String groupName, String hashedRelationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_VehicleInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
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
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Indexes are resolved before moveToFirst, so a table missing any column throws even
            // when no row matches.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int callResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callResult");
            int bodyColorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyColorCode");
            int dispatchModelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispatchModelType");
            int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupNumber");
            int kanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kana");
            int licenseTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "licenseText");
            int serialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
            int landTransportOfficeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "landTransportOfficeCode");
            int salesModelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salesModelType");
            int encryptedVinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedVin");
            int vehicleMakerCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleMakerCode");
            int vehicleNameCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleNameCode");
            int vehicleRegistDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleRegistDate");
            // This stays null when no row matches. On a match, all fifteen fields are filled from
            // the first row only, and any further rows are ignored.
            VehicleInfoResponseCache vehicleInfoCache = null;
            if (cursor.moveToFirst()) {
                vehicleInfoCache = new VehicleInfoResponseCache(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex), cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex), cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex), cursor.isNull(bodyColorCodeIndex) ? null : cursor.getString(bodyColorCodeIndex), cursor.isNull(dispatchModelTypeIndex) ? null : cursor.getString(dispatchModelTypeIndex), cursor.isNull(groupNumberIndex) ? null : cursor.getString(groupNumberIndex), cursor.isNull(kanaIndex) ? null : cursor.getString(kanaIndex), cursor.isNull(licenseTextIndex) ? null : cursor.getString(licenseTextIndex), cursor.isNull(serialNumberIndex) ? null : cursor.getString(serialNumberIndex), cursor.isNull(landTransportOfficeCodeIndex) ? null : cursor.getString(landTransportOfficeCodeIndex), cursor.isNull(salesModelTypeIndex) ? null : cursor.getString(salesModelTypeIndex), cursor.isNull(encryptedVinIndex) ? null : cursor.getString(encryptedVinIndex), cursor.isNull(vehicleMakerCodeIndex) ? null : cursor.getString(vehicleMakerCodeIndex), cursor.isNull(vehicleNameCodeIndex) ? null : cursor.getString(vehicleNameCodeIndex), cursor.isNull(vehicleRegistDateIndex) ? null : cursor.getString(vehicleRegistDateIndex));
            }
            return vehicleInfoCache;
        } finally {
            // This runs on every path, including when no row matched or a column lookup threw.
            cursor.close();
            query.release();
        }
    }
}
