/*
 * Binds one JalriTixMonthCache into the ten placeholders of an INSERT OR REPLACE row, in the
 * column order listed by createQuery; each absent nullable field becomes SQL NULL.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.JalriTixMonthCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MonthCacheInsertAdapter extends EntityInsertionAdapter {

    /**
     * The value is cast to JalriTixMonthCache, so any other type throws ClassCastException. Each
     * index must match the column at the same position in createQuery, or values land in the wrong
     * columns without any error.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        JalriTixMonthCache monthCache = (JalriTixMonthCache)value;

        String groupName = monthCache.groupName;
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }

        String relationId = monthCache.relationId;
        if (relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relationId);
        }

        String yearMonth = monthCache.yearMonth;
        if (yearMonth == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, yearMonth);
        }

        // Float fields are widened to double for bindDouble, because the statement has no float
        // binder. For example, 0.1f is stored as 0.10000000149011612 and reads back through
        // getFloat as 0.1f.
        Float avgFuelCost = monthCache.averageFuelCost;
        if (avgFuelCost == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, avgFuelCost);
        }

        Float avgFuelCostComparison = monthCache.averageFuelCostComparison;
        if (avgFuelCostComparison == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, avgFuelCostComparison);
        }

        // distance and duration are Long values passed to bindLong; unboxing happens only after
        // the null check, so a missing value never throws.
        Long distance = monthCache.distance;
        if (distance == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, distance);
        }

        Float distanceComparison = monthCache.distanceComparison;
        if (distanceComparison == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, distanceComparison);
        }

        Long duration = monthCache.duration;
        if (duration == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, duration);
        }

        Float durationComparison = monthCache.durationComparison;
        if (durationComparison == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, durationComparison);
        }

        // The Boolean flag is mapped to an Integer first: true becomes 1, false becomes 0 and null
        // stays null. The DAO's readers reverse this by treating any non-zero value as true.
        Boolean acquiredAldaBexFlag = monthCache.acquiredAldaBexFlag;
        Integer acquiredAldaBexFlagInt;
        if (acquiredAldaBexFlag == null) {
            acquiredAldaBexFlagInt = null;
        } else {
            acquiredAldaBexFlagInt = acquiredAldaBexFlag ? 1 : 0;
        }

        if (acquiredAldaBexFlagInt == null) {
            statement.bindNull(10);
        } else {
            // SQLite has no boolean storage type, so the column holds the integer 0 or 1, widened
            // to long by bindLong.
            statement.bindLong(10, acquiredAldaBexFlagInt);
        }
    }

    public MonthCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts on a uniqueness constraint overwrite the
        // existing row, flag included, instead of aborting the transaction in
        // MonthCacheDao.insert.
        return "INSERT OR REPLACE INTO `DATA502_JalriTixMonth_MonthCache` (`groupName`,`relationId`,`yearMonth`,`averageFuelCost`,`averageFuelCostComparison`,`distance`,`distanceComparison`,`duration`,`durationComparison`,`acquiredAldaBexFlag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
