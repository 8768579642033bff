package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache2.StatementBinder;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;

/**
 * Writes repetition rows with INSERT OR REPLACE, so re-inserting a row with the same key
 * overwrites the stored one.
 */
public final class RepetitionInfoInsertionAdapter extends EntityInsertionAdapter<FUNC151_RepetitionInfo> {
    public RepetitionInfoInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC151_RepetitionInfo` (`groupName`,`relationId`,`pKey`,`reservNo`,`serialNo`,`status`,`setData`,`setHour`,`setMinutes`,`unsetHour`,`unsetMinutes`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders follow createQuery. Positions 1 to 11 are the scalar fields, and 12 to 18 are
     * the days mon through sun from the embedded weeks object.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, FUNC151_RepetitionInfo value) {
        if (value.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.groupName);
        }
        if (value.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.relationId);
        }
        if (value.pKey == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.pKey);
        }
        if (value.reservNo == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.reservNo);
        }
        if (value.serialNo == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.serialNo);
        }
        if (value.status == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.status);
        }
        if (value.setData == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.setData);
        }
        if (value.setHour == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.setHour);
        }
        if (value.setMinutes == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.setMinutes);
        }
        if (value.unsetHour == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.unsetHour);
        }
        if (value.unsetMinutes == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.unsetMinutes);
        }
        // A null weeks must leave all seven day columns NULL, because the read side builds weeks
        // only when at least one day is non-null. This also means a weeks object whose days are
        // all null reads back as null rather than as an empty object.
        if (value.weeks == null) {
            SupportSQLiteStatement sqliteStatement = stmt;
            StatementBinder.bindNulls(sqliteStatement, 12, 13, 14, 15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            // Returns here so the per-day binds below never dereference the null weeks.
            return;
        }
        if (value.weeks.getMon() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.weeks.getMon());
        }
        if (value.weeks.getTue() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.weeks.getTue());
        }
        if (value.weeks.getWed() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.weeks.getWed());
        }
        if (value.weeks.getThu() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.weeks.getThu());
        }
        if (value.weeks.getFri() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.weeks.getFri());
        }
        if (value.weeks.getSat() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.weeks.getSat());
        }
        if (value.weeks.getSun() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.weeks.getSun());
        }
    }
}
