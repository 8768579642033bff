/*
 * Supplies the INSERT OR ABORT SQL for FUNC094_ApplicableplanInfoResponseCache and binds one
 * ApplicablePlanInfoCache to it; EntityInsertionAdapter compiles the SQL and calls bind once for
 * each item it inserts.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.cache5.ApplicablePlanInfoCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApplicablePlanInfoInsertAdapter extends EntityInsertionAdapter {
    public ApplicablePlanInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `FUNC094_ApplicableplanInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`) VALUES (?,?,?)";
    }

    /**
     * Positions 1 to 3 follow the column list in createQuery, and a null field binds SQL NULL. The
     * cast throws ClassCastException if any other type is passed.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object item) {
        final ApplicablePlanInfoCache entity = (ApplicablePlanInfoCache) item;
        if (entity.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.groupName);
        }
        if (entity.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.hashedRelationId);
        }
        if (entity.callResult == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.callResult);
        }
    }
}
