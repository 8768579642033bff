/*
 * Supplies the reusable DELETE that NavigationInfoCacheDao binds by group and hashed relation id.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NavigationInfoCacheDeleter extends SharedSQLiteStatement {
    public NavigationInfoCacheDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_NavigationInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}
