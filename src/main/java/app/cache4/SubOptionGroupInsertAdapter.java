/*
 * Supplies the INSERT OR ABORT SQL for FUNC094_SubOptionGroupInformationResponseCache and binds
 * one SubOptionGroupInformationCache to its eight placeholders; EntityInsertionAdapter compiles
 * the SQL and calls bind once per inserted item. If a row breaks a constraint, the statement
 * aborts and the insert throws.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.cache5.SubOptionGroupInformationCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubOptionGroupInsertAdapter extends EntityInsertionAdapter {
    public SubOptionGroupInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `FUNC094_SubOptionGroupInformationResponseCache` (`groupName`,`hashedRelationId`,`groupInformationNo`,`subOptionInformationNo`,`planInformationNo`,`serviceDetailType`,`subOptionServiceType`,`relationKey`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 8 follow createQuery's column order, the same order the DAO's sub-option
     * loader reads back. groupInformationNo, subOptionInformationNo and planInformationNo go
     * through bindLong with no null check. Each string field binds SQL NULL when null.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object item) {
        final SubOptionGroupInformationCache entity = (SubOptionGroupInformationCache) item;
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
        statement.bindLong(3, entity.groupInformationNo);
        statement.bindLong(4, entity.subOptionInformationNo);
        statement.bindLong(5, entity.planInformationNo);
        if (entity.serviceDetailType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.serviceDetailType);
        }
        if (entity.subOptionServiceType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.subOptionServiceType);
        }
        if (entity.relationKey == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.relationKey);
        }
    }
}
