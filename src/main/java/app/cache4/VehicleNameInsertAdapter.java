package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.VehicleNameInfoCache;

/** FUNC094_VehicleNameInfoResponse キャッシュの INSERT アダプタ */
public final class VehicleNameInsertAdapter extends UPnQd.GQYmJ_2 {
    /**
     * OR REPLACE overwrites a row that collides on a uniqueness constraint, unlike the OR ABORT of
     * the digikey cache.
     */
    @Override
    public final String JJQbJ() {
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
     * hBDYE.
     */
    @Override
    public final void yHYNh(final D46BW.ZiS88_2 sqliteStatement, final Object o) {
        final VehicleNameInfoCache VehicleNameInfoCache = (VehicleNameInfoCache) o;
        if (VehicleNameInfoCache.groupName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, VehicleNameInfoCache.groupName);
        }
        if (VehicleNameInfoCache.hashedRelationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, VehicleNameInfoCache.hashedRelationId);
        }
        if (VehicleNameInfoCache.callResult == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, VehicleNameInfoCache.callResult);
        }
        if (VehicleNameInfoCache.vehicleName == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, VehicleNameInfoCache.vehicleName);
        }
    }
}
