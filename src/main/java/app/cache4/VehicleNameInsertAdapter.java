/*
 * Supplies the INSERT OR REPLACE statement and the field binding that store a VehicleNameInfoCache
 * as one row of FUNC094_VehicleNameInfoResponseCache. Room's EntityInsertionAdapter calls bind for
 * each entity before running the statement, so every record is written with the same four-column
 * layout.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache5.VehicleNameInfoCache;

/** FUNC094_VehicleNameInfoResponse キャッシュの INSERT アダプタ */
public final class VehicleNameInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row
        // inserted. Example: if the table's key covers groupName and hashedRelationId, inserting
        // (g1, r1, OK, NameB) over (g1, r1, OK, NameA) leaves only NameB.
        return "INSERT OR REPLACE INTO `FUNC094_VehicleNameInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`vehicleName`) VALUES (?,?,?,?)";
    }

    /**
     * レスポンスキャッシュの挿入アダプタ コンストラクタ
     *
     * @param database データベース参照
     */
    public VehicleNameInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    /**
     * Bind indexes 1 to 4 match the column order in the INSERT string. Null fields go through
     * bindNull.
     */
    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        // The parameter type is Object, so passing an entity of any other type throws
        // ClassCastException here.
        final VehicleNameInfoCache VehicleNameInfoCache = (VehicleNameInfoCache) o;
        if (VehicleNameInfoCache.groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, VehicleNameInfoCache.groupName);
        }
        if (VehicleNameInfoCache.hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, VehicleNameInfoCache.hashedRelationId);
        }
        if (VehicleNameInfoCache.callResult == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, VehicleNameInfoCache.callResult);
        }
        if (VehicleNameInfoCache.vehicleName == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, VehicleNameInfoCache.vehicleName);
        }
    }
}
