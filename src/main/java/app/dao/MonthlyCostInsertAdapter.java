/*
 * Gives Room the SQL and bindings that write DallaRenCache objects into the monthly cache table.
 * createQuery lists nine columns, and bind fills the nine placeholders from the object's fields in
 * that order, so the two must change together.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.DallaRenCache;

/**
 * Binds one DallaRenCache per row into the monthly cache table.
 */
public final class MonthlyCostInsertAdapter extends EntityInsertionAdapter {
    public MonthlyCostInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        // OR REPLACE overwrites an existing row that conflicts on a key instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `DATA501_JalriTixYear_MonthCache` (`groupName`,`relationId`,`yearMonth`,`averageFuelCost`,`averageFuelCostComparison`,`distance`,`distanceComparison`,`duration`,`durationComparison`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // The adapter has no type argument, so anything other than a DallaRenCache throws
        // ClassCastException on this cast.
        DallaRenCache value = (DallaRenCache) o;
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
        if (value.yearMonth == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.yearMonth);
        }
        if (value.averageFuelCost == null) {
            stmt.bindNull(4);
        } else {
            // A Float is widened to double for bindDouble, so 0.1f is stored as
            // 0.10000000149011612, and getFloat on read returns 0.1f again.
            stmt.bindDouble(4, value.averageFuelCost.floatValue());
        }
        if (value.averageFuelCostComparison == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, value.averageFuelCostComparison.floatValue());
        }
        if (value.distance == null) {
            stmt.bindNull(6);
        } else {
            // The Long is unboxed for bindLong; the null check before it avoids a
            // NullPointerException.
            stmt.bindLong(6, value.distance);
        }
        if (value.distanceComparison == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindDouble(7, value.distanceComparison.floatValue());
        }
        if (value.duration == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.duration);
        }
        if (value.durationComparison == null) {
            stmt.bindNull(9);
        } else {
            // Placeholder 9 is the last in createQuery, so a new column needs both a tenth
            // placeholder and a bind step here.
            stmt.bindDouble(9, value.durationComparison.floatValue());
        }
    }
}
