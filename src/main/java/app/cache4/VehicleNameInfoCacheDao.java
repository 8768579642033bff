package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.VehicleNameInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.VehicleNameInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_VehicleNameInfo;

/** FUNC094_VehicleNameInfoResponse のキャッシュDAO */
public final class VehicleNameInfoCacheDao extends VehicleNameDaoBase {
    /**
     * The constructor builds one insert adapter and one delete adapter per database, used by all
     * writes below.
     */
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
     * JVmFz runs between JJQbJ and GQYmJ. jikn8 is reached only if it returns without throwing.
     * Because the insert uses OR REPLACE, a colliding row overwrites the earlier one instead of
     * failing.
     */
    @Override
    public final void insertVehicleNames(final VehicleNameInfoCache... entities) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.JVmFz(entities);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    /**
     * Keys are bound before JJQbJ. Indexes 1 and 2 follow the placeholder order in the delete SQL.
     */
    @Override
    public final void deleteByKeys(final String groupName, final String hashedRelationId) {
        this.database.YeCHt();
        final D46BW.ZiS88_2 sqliteStatement = this.deleteAdapter.DNRdD();
        if (groupName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, hashedRelationId);
        }
        this.database.JJQbJ();
        try {
            sqliteStatement.US7sg();
            this.database.jikn8();
        } finally {
            // fpufA gets the statement back after GQYmJ, even when US7sg throws.
            this.database.GQYmJ();
            this.deleteAdapter.fpufA(sqliteStatement);
        }
    }

    /**
     * Returns callResult from the first matching row only. The result is null when nothing matches
     * or when the stored value is NULL.
     */
    @Override
    public final String lookupGroupKey(final String groupName, final String hashedRelationId) {
        final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88(
                "SELECT callResult FROM FUNC094_VehicleNameInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        if (groupName == null) query.hBDYE(1);
        else query.FuRDY(1, groupName);
        if (hashedRelationId == null) query.hBDYE(2);
        else query.FuRDY(2, hashedRelationId);
        this.database.YeCHt();
        final Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);
        try {
            String callResult = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) callResult = cursor.getString(0);
            }
            return callResult;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }

    /**
     * Builds one entity from the first matching row, or returns null when none matches. The query
     * selects *, so columns are found by name.
     */
    @Override
    public final VehicleNameInfoCache findVehicleName(final String groupName, final String hashedRelationId) {
        final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88(
                "SELECT * FROM FUNC094_VehicleNameInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        if (groupName == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, hashedRelationId);
        }
        this.database.YeCHt();
        final Cursor cursor = yLJjs.JJQbJ_2.YeCHt(database, query, false);
        try {
            final int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            final int hashedRelationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "hashedRelationId");
            final int callResultIndex = yLJjs.YeCHt_2.YeCHt(cursor, "callResult");
            final int vehicleNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "vehicleName");
            VehicleNameInfoCache VehicleNameInfoCache = null;
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedCallResult = cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex);
                // vehicleName is copied as is, and a NULL column gives a null name.
                final String vehicleName = cursor.isNull(vehicleNameIndex) ? null : cursor.getString(vehicleNameIndex);
                VehicleNameInfoCache = new VehicleNameInfoCache(storedGroupName, storedHashedRelationId, storedCallResult, vehicleName);
            }
            return VehicleNameInfoCache;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }

    /**
     * Runs the base-class replacement inside one JJQbJ/jikn8/GQYmJ bracket. If a step inside super
     * throws, jikn8 is skipped.
     */
    @Override
    public final void replaceVehicleName(String groupName, String hashedRelationId, VehicleNameInfo info) {
        this.database.JJQbJ();
        try {
            super.replaceVehicleName(groupName, hashedRelationId, info);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    /**
     * Uses the same bracket as replaceVehicleName, for the FUNC206 response type.
     */
    @Override
    public final void replaceVehicleNameFromSpui(String groupName, String hashedRelationId, FUNC206_VehicleNameInfo info) {
        this.database.JJQbJ();
        try {
            super.replaceVehicleNameFromSpui(groupName, hashedRelationId, info);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}
