/*
 * Turns one TorsaRelSafePeriod into one row of DATA411_TorsaRelSafePeriod. createQuery gives a
 * five-column INSERT OR REPLACE, and bind fills its five ? from the entity, writing SQL NULL for
 * each null field. DriveSafePeriodDaoImpl.insert passes all its entities through this adapter
 * inside a single transaction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.TorsaRelSafePeriod;

/**
 * Binds one TorsaRelSafePeriod to the INSERT OR REPLACE below.
 */
public final class SafePeriodInsertAdapter extends EntityInsertionAdapter {
    public SafePeriodInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // EntityInsertionAdapter
    public String createQuery() {
        // Here groupName comes first and relationId second, the reverse of the WHERE order in the
        // updates; bind follows this list.
        return "INSERT OR REPLACE INTO `DATA411_TorsaRelSafePeriod` (`groupName`,`relationId`,`endMonth`,`startMonth`,`oldestMonth`) VALUES (?,?,?,?,?)";
    }

    @Override  // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, Object item) {
        TorsaRelSafePeriod entity = (TorsaRelSafePeriod) item;
        // Index 1 is groupName, matching the first column in createQuery.
        if (entity.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.groupName);
        }
        if (entity.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.relationId);
        }
        if (entity.endMonth == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.endMonth);
        }
        if (entity.startMonth == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.startMonth);
        }
        if (entity.oldestMonth == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.oldestMonth);
        }
    }
}
