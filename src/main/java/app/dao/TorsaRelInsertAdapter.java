/*
 * Provides the INSERT OR REPLACE statement and the binding that TorsaRelDao.insertItems uses to
 * write TorsaRelEcoPeriod rows. Each of the five text fields goes to the slot matching its column,
 * and a null field is stored as NULL.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.TorsaRelEcoPeriod;

@SuppressWarnings("unchecked")
public final class TorsaRelInsertAdapter extends EntityInsertionAdapter<TorsaRelEcoPeriod> {
    public TorsaRelInsertAdapter(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        // A row whose key conflicts is replaced rather than rejected; slots 1 to 5 follow this
        // column list, so bind must keep the same order.
        return "INSERT OR REPLACE INTO `DATA412_TorsaRelEcoPeriod` (`groupName`,`relationId`,`endMonth`,`startMonth`,`oldestMonth`) VALUES (?,?,?,?,?)";
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, TorsaRelEcoPeriod value) {
        // Every field takes the same null check, so a partly filled object is stored with NULL in
        // the columns it lacks.
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.relationId);
        }
        if (value.endMonth == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.endMonth);
        }
        if (value.startMonth == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.startMonth);
        }
        if (value.oldestMonth == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.oldestMonth);
        }
    }
}
