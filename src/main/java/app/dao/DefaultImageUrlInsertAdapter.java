package app.dao;

import androidx.room.RoomDatabase;

import app.data.DefaultImageUrlCache;

/**
 * Binds one DefaultImageUrlCache for INSERT OR REPLACE. A row that clashes on the table's key has
 * its URL replaced.
 */
public final class DefaultImageUrlInsertAdapter extends UPnQd.GQYmJ_2 {
    public DefaultImageUrlInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA284_DefaultImageUrl` (`groupName`,`hashedRelationId`,`defaultImageUrl`) VALUES (?,?,?)";
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        DefaultImageUrlCache defaultImageUrlCache = (DefaultImageUrlCache) o;
        // Indexes 1 to 3 follow the SQL column list, and null fields are bound as SQL NULL.
        if (defaultImageUrlCache.groupName == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, defaultImageUrlCache.groupName);
        }
        if (defaultImageUrlCache.hashedRelationId == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, defaultImageUrlCache.hashedRelationId);
        }
        if (defaultImageUrlCache.defaultImageUrl == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, defaultImageUrlCache.defaultImageUrl);
        }
    }
}
