package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache5.BleInfoCache;
import app.cache5.DigikeyInfoResponseCache;

/** FUNC094_DigikeyInfoResponse キャッシュの INSERT アダプタ */
public final class DigikeyInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * OR ABORT means a row that collides on a uniqueness constraint fails the statement. The
     * vehicle-name and image caches use OR REPLACE instead.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `FUNC094_DigikeyInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`BleInfo_bleSerialNumber`) VALUES (?,?,?,?)";
    }

    /**
     * レスポンスキャッシュの挿入アダプタ コンストラクタ
     *
     * @param database データベース参照
     */
    public DigikeyInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    /**
     * Bind indexes 1 to 4 follow the column order in the INSERT string. Each null field goes
     * through bindNull instead of bindString.
     */
    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        final DigikeyInfoResponseCache digikeyInfoResponseCache = (DigikeyInfoResponseCache) o;
        if (digikeyInfoResponseCache.groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, digikeyInfoResponseCache.groupName);
        }
        if (digikeyInfoResponseCache.hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, digikeyInfoResponseCache.hashedRelationId);
        }
        if (digikeyInfoResponseCache.callResult == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, digikeyInfoResponseCache.callResult);
        }
        // A null bleInfo and a null serial both take bindNull, so the two cases cannot be told apart
        // after a read.
        final BleInfoCache bleInfo = digikeyInfoResponseCache.bleInfo;
        if (bleInfo != null && bleInfo.bleSerialNumber != null) {
            sqliteStatement.bindString(4, bleInfo.bleSerialNumber);
        } else {
            sqliteStatement.bindNull(4);
        }
    }
}
