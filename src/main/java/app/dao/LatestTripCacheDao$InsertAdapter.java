/*
 * Binds each field of a JalriTixLatestTripCache to the fourteen placeholders of an insert,
 * numbered in the order the columns are listed in the SQL, for LatestTripCacheDao.save to execute.
 * Fields with a null check get an explicit SQL NULL, while the arrival coordinates and trackFlg
 * are bound with no null branch.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.JalriTixLatestTripCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes JalriTixLatestTripCache rows. OR REPLACE makes a row that conflicts on a uniqueness
 * constraint overwrite the old one.
 */
public final class LatestTripCacheDao$InsertAdapter extends EntityInsertionAdapter {
    public LatestTripCacheDao$InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 14 match this column list, so adding or reordering a column
        // here means renumbering every bind index below.
        return "INSERT OR REPLACE INTO `DATA503_JalriTixLatestTripCache` (`groupName`,`relationId`,`tripId`,`startLat`,`startLon`,`arrivalLat`,`arrivalLon`,`startTime`,`arrivalTime`,`distance`,`duration`,`averageFuelCost`,`averageSpeed`,`trackFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object jalriTixLatestTripCache) {
        // Room passes the entity as Object, so an argument of any other type fails here with a
        // ClassCastException.
        JalriTixLatestTripCache jalriTixLatestTripCache2 = (JalriTixLatestTripCache) jalriTixLatestTripCache;
        if (jalriTixLatestTripCache2.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, jalriTixLatestTripCache2.groupName);
        }
        if (jalriTixLatestTripCache2.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, jalriTixLatestTripCache2.relationId);
        }
        if (jalriTixLatestTripCache2.tripId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, jalriTixLatestTripCache2.tripId);
        }
        if (jalriTixLatestTripCache2.startLat == null) {
            stmt.bindNull(4);
        } else {
            // The value goes through floatValue and is widened to double, so it is stored only at
            // float precision; a float 35.1f is stored as 35.099998474121094.
            stmt.bindDouble(4, jalriTixLatestTripCache2.startLat.floatValue());
        }
        if (jalriTixLatestTripCache2.startLon == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, jalriTixLatestTripCache2.startLon.floatValue());
        }
        // Bound with no null branch; find reads these two columns back with plain getFloat calls.
        stmt.bindDouble(6, jalriTixLatestTripCache2.arrivalLat);
        stmt.bindDouble(7, jalriTixLatestTripCache2.arrivalLon);
        if (jalriTixLatestTripCache2.startTime == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, jalriTixLatestTripCache2.startTime);
        }
        if (jalriTixLatestTripCache2.arrivalTime == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, jalriTixLatestTripCache2.arrivalTime);
        }
        if (jalriTixLatestTripCache2.distance == null) {
            stmt.bindNull(10);
        } else {
            // distance and duration are stored as integers through longValue, and find reads them
            // back as Long.
            stmt.bindLong(10, jalriTixLatestTripCache2.distance.longValue());
        }
        if (jalriTixLatestTripCache2.duration == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, jalriTixLatestTripCache2.duration.longValue());
        }
        if (jalriTixLatestTripCache2.averageFuelCost == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindDouble(12, jalriTixLatestTripCache2.averageFuelCost.floatValue());
        }
        if (jalriTixLatestTripCache2.averageSpeed == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindDouble(13, jalriTixLatestTripCache2.averageSpeed.floatValue());
        }
        // trackFlg is written as an integer and read back by find with getInt.
        stmt.bindLong(14, jalriTixLatestTripCache2.trackFlg);
    }
}
