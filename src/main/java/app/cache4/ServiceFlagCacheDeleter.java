package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Supplies the reusable DELETE that ServiceFlagCacheDao binds by group and hashed relation id.
 */
public final class ServiceFlagCacheDeleter extends SharedSQLiteStatement {
    public ServiceFlagCacheDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_ServiceFlagInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}
