/*
 * Stores and looks up cached vehicle records in the DATA572_EConnect18SpecDataVehicleInformation
 * table, keyed by serviceName and relationId. insertAll writes a whole list through
 * VehicleInformationInsertAdapter in one transaction, replacing rows that conflict on a unique
 * key. findByKey reads the first matching row back into a VehicleInfoCache. It rebuilds the nested
 * Econnect18CanBtInfo from the canBTSerialNumber and stopEnable columns. Both methods run on the
 * calling thread and throw if called inside a suspending transaction.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.List;

import app.cache2.BooleanFlags;
import app.data.Econnect18CanBtInfo;
import app.data.VehicleInfoCache;

public final class VehicleInformationDao extends BatchDao {
    public final RoomDatabase database;
    public final VehicleInformationInsertAdapter insertionAdapter;

    public VehicleInformationDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new VehicleInformationInsertAdapter(roomDatabase);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public final void insertAll(List<VehicleInfoCache> list) {
        // Throws before any transaction is opened if the thread is already inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // setTransactionSuccessful runs only if insert returns without throwing. endTransaction in the finally block runs
        // either way, so a failure partway through the list never reaches setTransactionSuccessful.
        try {
            // Each element is bound by the adapter's bind method and executed in turn. Because
            // endTransaction without success rolls back, a failure leaves none of this batch's
            // rows written. An empty list opens and commits a transaction that writes nothing.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns null when no row matches, and reads only the first row if several match. A null
     * argument is bound as NULL, and serviceName = NULL is never true in SQL, so such a call
     * always returns null.
     */
    @Override
    public final VehicleInfoCache findByKey(String serviceName, String relationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA572_EConnect18SpecDataVehicleInformation WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Indexes are found by column name, so the physical column order of the table does not
            // matter here. A missing column throws before the cursor moves.
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
            int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carName");
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int defaultNicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultNickname");
            int hardwareTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hardwareType");
            int vehicleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int activatedFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activatedFlag");
            int alternativeUserIdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternativeUserIdFlag");
            int solarEcuFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solarEcuFlag");
            int forceUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appForceUpdateInformation");
            int forceUpdateTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appForceUpdateInformationType");
            int canBtSerialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canBTSerialNumber");
            int stopEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopEnable");
            if (cursor.moveToFirst()) {
                String rowServiceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String rowRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                String vin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
                String carName = cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex);
                String nickName = cursor.isNull(nickNameIndex) ? null : cursor.getString(nickNameIndex);
                // The isDefaultNickname column is read as text into defaultNickname, just like the
                // flag columns below it.
                String defaultNickname = cursor.isNull(defaultNicknameIndex) ? null : cursor.getString(defaultNicknameIndex);
                String hardwareType = cursor.isNull(hardwareTypeIndex) ? null : cursor.getString(hardwareTypeIndex);
                String vehicleType = cursor.isNull(vehicleTypeIndex) ? null : cursor.getString(vehicleTypeIndex);
                String activatedFlag = cursor.isNull(activatedFlagIndex) ? null : cursor.getString(activatedFlagIndex);
                String alternativeUserIdFlag = cursor.isNull(alternativeUserIdFlagIndex) ? null : cursor.getString(alternativeUserIdFlagIndex);
                String solarEcuFlag = cursor.isNull(solarEcuFlagIndex) ? null : cursor.getString(solarEcuFlagIndex);
                String appForceUpdateInformation = cursor.isNull(forceUpdateIndex) ? null : cursor.getString(forceUpdateIndex);
                String appForceUpdateInformationType = cursor.isNull(forceUpdateTypeIndex) ? null : cursor.getString(forceUpdateTypeIndex);
                // The embedded CAN/BT info is absent only when both of its columns are null
                Econnect18CanBtInfo econnect18CanBtInfo = (cursor.isNull(canBtSerialNumberIndex) && cursor.isNull(stopEnableIndex)) ? null : new Econnect18CanBtInfo(cursor.isNull(canBtSerialNumberIndex) ? null : cursor.getString(canBtSerialNumberIndex), cursor.isNull(stopEnableIndex) ? null : cursor.getString(stopEnableIndex));
                // The constructor takes the CAN/BT info as its eighth argument, between
                // hardwareType and vehicleType, not last as in the column list. Keep this argument
                // order in step with the constructor.
                return new VehicleInfoCache(rowServiceName, rowRelationId, vin, carName, nickName, defaultNickname, hardwareType, econnect18CanBtInfo, vehicleType, activatedFlag, alternativeUserIdFlag, solarEcuFlag, appForceUpdateInformation, appForceUpdateInformationType);
            }
            return null;
        } finally {
            // The cursor is closed and the query passed to release on every path, including the null
            // return and exceptions.
            cursor.close();
            query.release();
        }
    }
}
