/*
 * Turns one FUNC151_RepetitionInfo into a row of the FUNC151_RepetitionInfo table. createQuery
 * supplies an INSERT OR REPLACE with eighteen placeholders, and bind fills them from the entity's
 * getters. Positions 1 to 11 take the scalar fields, and positions 12 to 18 take the seven day
 * values from getWeeks(), Monday through Sunday. SelterelReserveTimerDao uses this adapter in
 * insertRepetitions, and its loadRepetitions reads the same eighteen columns back in this order.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache2.StatementBinder;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;

public final class RepetitionInfoInsertionAdapter extends EntityInsertionAdapter<FUNC151_RepetitionInfo> {
    public RepetitionInfoInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * This column order must match both the bind positions below and the fixed cursor indices 0 to
     * 17 in SelterelReserveTimerDao.loadRepetitions, which reads the columns by position.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC151_RepetitionInfo` (`groupName`,`relationId`,`pKey`,`reservNo`,`serialNo`,`status`,`setData`,`setHour`,`setMinutes`,`unsetHour`,`unsetMinutes`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, FUNC151_RepetitionInfo value) {
        if (value.getGroupName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getGroupName());
        }
        if (value.getRelationId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getRelationId());
        }
        if (value.getPKey() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPKey());
        }
        if (value.getReservNo() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getReservNo());
        }
        if (value.getSerialNo() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSerialNo());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getStatus());
        }
        if (value.getSetData() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getSetData());
        }
        if (value.getSetHour() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getSetHour());
        }
        if (value.getSetMinutes() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getSetMinutes());
        }
        if (value.getUnsetHour() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getUnsetHour());
        }
        if (value.getUnsetMinutes() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getUnsetMinutes());
        }
        // Without a weeks object, all seven day positions are bound as null: 12 to 15 through
        // StatementBinder.bindNulls and 16 to 18 directly. The early return matters because each
        // day getter below dereferences getWeeks(), which would throw a NullPointerException on
        // null. On reading, loadRepetitions turns seven null day columns back into a null weeks
        // object.
        if (value.getWeeks() == null) {
            SupportSQLiteStatement sqliteStatement = stmt;
            StatementBinder.bindNulls(sqliteStatement, 12, 13, 14, 15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            return;
        }
        // Each day is nullable on its own. A weeks object with only some days set stores nulls for
        // the rest and reads back as a weeks object holding those nulls.
        if (value.getWeeks().getMon() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getWeeks().getMon());
        }
        if (value.getWeeks().getTue() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getWeeks().getTue());
        }
        if (value.getWeeks().getWed() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getWeeks().getWed());
        }
        if (value.getWeeks().getThu() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getWeeks().getThu());
        }
        if (value.getWeeks().getFri() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getWeeks().getFri());
        }
        if (value.getWeeks().getSat() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getWeeks().getSat());
        }
        if (value.getWeeks().getSun() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getWeeks().getSun());
        }
    }
}
