package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.BleInfoCache;
import app.cache5.DigikeyInfoResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.DigikeyInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_DigikeyInfo;

/** FUNC094_DigikeyInfoResponse のキャッシュDAO */
public final class DigikeyInfoCacheDao extends DigikeyDaoBase {
    /**
     * The constructor builds one insert adapter and one delete adapter per database, and every
     * write below goes through them.
     */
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
     * JVmFz runs between JJQbJ and GQYmJ. jikn8 is reached only if JVmFz returns without throwing,
     * and GQYmJ runs either way. Because the insert uses OR ABORT, a row that breaks a uniqueness
     * constraint fails instead of overwriting.
     */
    @Override
    public final void insertDigikeys(final DigikeyInfoResponseCache... entities) {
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
     * Both keys are bound before JJQbJ. Indexes 1 and 2 follow the placeholder order in the delete
     * SQL and must change if that order does.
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
            this.database.GQYmJ();
            this.deleteAdapter.fpufA(sqliteStatement);
        }
    }

    /**
     * Reads only the callResult column of the first matching row. The result is null when no row
     * matches or when the stored value is NULL.
     */
    @Override
    public final String lookupGroupKey(final String groupName, final String hashedRelationId) {
        final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88(
                "SELECT callResult FROM FUNC094_DigikeyInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
                2);
        if (groupName == null) query.hBDYE(1);
        else query.FuRDY(1, groupName);
        if (hashedRelationId == null) query.hBDYE(2);
        else query.FuRDY(2, hashedRelationId);
        this.database.YeCHt();
        final Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);
        try {
            String callResult = null;
            // An empty result makes moveToFirst false, which leaves callResult null.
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
     * selects *, so columns are located by name rather than by position.
     */
    @Override
    public final DigikeyInfoResponseCache findDigikey(final String groupName, final String hashedRelationId) {
        final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88(
                "SELECT * FROM FUNC094_DigikeyInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?",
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
            final int bleSerialNumberIndex = yLJjs.YeCHt_2.YeCHt(cursor, "BleInfo_bleSerialNumber");
            DigikeyInfoResponseCache DigikeyInfoResponseCache = null;
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedCallResult = cursor.isNull(callResultIndex) ? null : cursor.getString(callResultIndex);
                String bleSerialNumber = null;
                BleInfoCache bleInfoCache = null;
                // The BleInfo_bleSerialNumber column alone decides bleInfo. An entity saved with a
                // BleInfoCache whose serial was null is stored as NULL, so it reads back with
                // bleInfo null.
                if (!cursor.isNull(bleSerialNumberIndex)) {
                    if (!cursor.isNull(bleSerialNumberIndex)) bleSerialNumber = cursor.getString(bleSerialNumberIndex);
                    bleInfoCache = new BleInfoCache(bleSerialNumber);
                }
                DigikeyInfoResponseCache = new DigikeyInfoResponseCache(storedGroupName, storedHashedRelationId, storedCallResult, bleInfoCache);
            }
            return DigikeyInfoResponseCache;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }

    /**
     * Runs the base-class replacement inside one JJQbJ/jikn8/GQYmJ bracket. If any step inside
     * super throws, jikn8 is skipped.
     */
    @Override
    public final void replaceDigikeyInfo(String groupName, String hashedRelationId, DigikeyInfo info) {
        this.database.JJQbJ();
        try {
            super.replaceDigikeyInfo(groupName, hashedRelationId, info);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    /**
     * Uses the same bracket as replaceDigikeyInfo, for the FUNC206 response type.
     */
    @Override
    public final void replaceDigikeyInfoFromSpui(String groupName, String hashedRelationId, FUNC206_DigikeyInfo info) {
        this.database.JJQbJ();
        try {
            super.replaceDigikeyInfoFromSpui(groupName, hashedRelationId, info);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}
