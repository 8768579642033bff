/*
 * Supplies the reusable DELETE that removes every FUNC094_VehicleNameInfoResponseCache row
 * matching a group name and hashed relation id; VehicleNameInfoCacheDao binds these at slots 1 and
 * 2.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/** FUNC094_VehicleNameInfoResponse キャッシュの DELETE アダプタ */
public final class VehicleNameDeleteAdapter extends SharedSQLiteStatement {

    /**
     * 条件一致削除のアダプタ コンストラクタ
     *
     * @param database データベース参照
     */
    public VehicleNameDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_VehicleNameInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}
