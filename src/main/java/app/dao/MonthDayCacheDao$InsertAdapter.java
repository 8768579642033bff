/*
 * Binds the eight fields of a JalriTixDayCache to the placeholders of the insert in column order,
 * so MonthDayCacheDao.insertSummaries can write a whole list through one adapter. Each field has a
 * null branch that stores SQL NULL.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.JalriTixDayCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes JalriTixDayCache rows. OR REPLACE means a row that clashes with an existing one on a
 * uniqueness constraint replaces the old row instead of failing.
 */
public final class MonthDayCacheDao$InsertAdapter extends EntityInsertionAdapter {
    public MonthDayCacheDao$InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder numbers 1 to 8 follow this column list, so changing the list means
        // renumbering every bind index.
        return "INSERT OR REPLACE INTO `DATA502_JalriTixMonth_DayCache` (`groupName`,`relationId`,`yearMonthDay`,`averageFuelCost`,`averageSpeed`,`distance`,`duration`,`tripCount`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object jalriTixDayCache) {
        // The entity arrives as Object, and anything of another type fails here with a
        // ClassCastException.
        JalriTixDayCache jalriTixDayCache2 = (JalriTixDayCache) jalriTixDayCache;
        if (jalriTixDayCache2.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, jalriTixDayCache2.groupName);
        }
        if (jalriTixDayCache2.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, jalriTixDayCache2.relationId);
        }
        if (jalriTixDayCache2.yearMonthDay == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, jalriTixDayCache2.yearMonthDay);
        }
        if (jalriTixDayCache2.averageFuelCost == null) {
            stmt.bindNull(4);
        } else {
            // The two averages pass through floatValue before bindDouble widens them, so they keep
            // only float precision.
            stmt.bindDouble(4, jalriTixDayCache2.averageFuelCost.floatValue());
        }
        if (jalriTixDayCache2.averageSpeed == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, jalriTixDayCache2.averageSpeed.floatValue());
        }
        if (jalriTixDayCache2.distance == null) {
            stmt.bindNull(6);
        } else {
            // distance and duration are bound as 64-bit integers, and the readers turn them back
            // into Long.
            stmt.bindLong(6, jalriTixDayCache2.distance.longValue());
        }
        if (jalriTixDayCache2.duration == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, jalriTixDayCache2.duration.longValue());
        }
        if (jalriTixDayCache2.tripCount == null) {
            stmt.bindNull(8);
        } else {
            // tripCount goes through intValue and is widened to long for binding; the readers
            // convert it back into an Integer with getInt.
            stmt.bindLong(8, jalriTixDayCache2.tripCount.intValue());
        }
    }
}
