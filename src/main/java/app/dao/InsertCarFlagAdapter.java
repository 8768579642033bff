/*
 * Turns a DATA273_CarFlagList into an INSERT OR REPLACE covering all eleven columns, used by
 * insert and insertAll in CarFlagDaoImpl; bind fills placeholders 1 to 11 in the same order as the
 * column list.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

public final class InsertCarFlagAdapter extends EntityInsertionAdapter<DATA273_CarFlagList> {
    public InsertCarFlagAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is removed and the new one
        // written, instead of the insert failing.
        final String _query = "INSERT OR REPLACE INTO `DATA273_CarFlagList` (`serviceName`,`relationId`,`sylevoAuthenticatedStatus`,`conditionInfoGetStatus`,`badgeGetStatus`,`getFailureFlag`,`notApplicableFlag`,`sylevoAuthenticatedAllGetFlag`,`warningBadgeExistFlag`,`limitedCardIdFlag`,`topDisplayableFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DATA273_CarFlagList entity) {
        // Only the two string keys get a null branch and bindNull; the int statuses are widened to
        // long and bound unchanged.
        if (entity.serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.relationId);
        }
        statement.bindLong(3, (long)entity.sylevoAuthenticatedStatus);
        statement.bindLong(4, (long)entity.conditionInfoGetStatus);
        statement.bindLong(5, (long)entity.badgeGetStatus);
        // Each boolean becomes 1 or 0; for example, getFailureFlag true binds 1 at index 6, and
        // findCarFlag maps it back with != 0.
        final int _tmp = entity.getFailureFlag ? 1 : 0;
        statement.bindLong(6, (long)_tmp);
        final int _tmp_1 = entity.notApplicableFlag ? 1 : 0;
        statement.bindLong(7, (long)_tmp_1);
        final int _tmp_2 = entity.sylevoAuthenticatedAllGetFlag ? 1 : 0;
        statement.bindLong(8, (long)_tmp_2);
        final int _tmp_3 = entity.warningBadgeExistFlag ? 1 : 0;
        statement.bindLong(9, (long)_tmp_3);
        final int _tmp_4 = entity.limitedCardIdFlag ? 1 : 0;
        statement.bindLong(10, (long)_tmp_4);
        final int _tmp_5 = entity.topDisplayableFlag ? 1 : 0;
        statement.bindLong(11, (long)_tmp_5);
    }
}
