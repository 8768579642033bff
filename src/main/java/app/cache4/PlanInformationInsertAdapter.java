/*
 * Supplies the INSERT OR ABORT SQL for FUNC094_PlanInformationResponseCache and binds one
 * PlanInformationResponseCache to its eight placeholders; EntityInsertionAdapter compiles the SQL
 * and calls bind for each item it inserts. If a row breaks a table constraint, the statement
 * aborts and the insert throws.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.cache5.PlanInformationResponseCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlanInformationInsertAdapter extends EntityInsertionAdapter {
    public PlanInformationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `FUNC094_PlanInformationResponseCache` (`groupName`,`hashedRelationId`,`groupInformationNo`,`planInformationNo`,`servicedetailtype`,`optionservicetype`,`displayplanname`,`relationKey`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 8 follow createQuery's column order, which is also the order the DAO's plan
     * loader reads back. The two numbers, groupInformationNo and planInformationNo, go through
     * bindLong with no null check. Each of the six string fields binds SQL NULL when null.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object item) {
        final PlanInformationResponseCache entity = (PlanInformationResponseCache) item;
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
        statement.bindLong(4, entity.planInformationNo);
        if (entity.servicedetailtype == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.servicedetailtype);
        }
        if (entity.optionservicetype == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.optionservicetype);
        }
        if (entity.displayplanname == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.displayplanname);
        }
        if (entity.relationKey == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.relationKey);
        }
    }
}
