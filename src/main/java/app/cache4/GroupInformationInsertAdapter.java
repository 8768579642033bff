/*
 * Supplies the INSERT OR ABORT SQL for FUNC094_GroupInformationResponseCache and binds one
 * GroupInformationResponseCache per row; EntityInsertionAdapter compiles the SQL once and calls
 * bind for each item.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.cache5.GroupInformationResponseCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GroupInformationInsertAdapter extends EntityInsertionAdapter {
    public GroupInformationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `FUNC094_GroupInformationResponseCache` (`serviceName`,`hashedRelationId`,`groupInformationNo`,`relationKey`) VALUES (?,?,?,?)";
    }

    /**
     * Positions 1 to 4 follow createQuery's column order. Each string field binds SQL NULL when
     * null, while groupInformationNo is bound with bindLong and no null check, so it is never
     * written as NULL.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object item) {
        final GroupInformationResponseCache entity = (GroupInformationResponseCache) item;
        if (entity.serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.serviceName);
        }
        if (entity.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.hashedRelationId);
        }
        statement.bindLong(3, entity.groupInformationNo);
        if (entity.relationKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.relationKey);
        }
    }
}
