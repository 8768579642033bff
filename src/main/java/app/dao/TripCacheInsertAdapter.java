package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.JalriTixTripCache;

/**
 * Writes JalriTixTripCache rows. Because of INSERT OR REPLACE, a row that clashes with an existing
 * one on a unique key replaces it instead of failing.
 */
public final class TripCacheInsertAdapter extends EntityInsertionAdapter {
  public TripCacheInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `DATA503_JalriTixTripCache` (`groupName`,`relationId`,`tripId`,`startLat`,`startLon`,`arrivalLat`,`arrivalLon`,`startTime`,`arrivalTime`,`distance`,`duration`,`averageFuelCost`,`averageSpeed`,`trackFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Index n binds the nth column in the list from createQuery, so all 14 indexes and columns must stay
   * aligned. Nullable fields go through bindNull when null. arrivalLat, arrivalLon and trackFlg are
   * always bound as values.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final JalriTixTripCache _value = (JalriTixTripCache) value;
    if (_value.groupName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _value.groupName);
    }

    if (_value.relationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _value.relationId);
    }

    if (_value.tripId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _value.tripId);
    }

    if (_value.startLat == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, _value.startLat.floatValue());
    }

    if (_value.startLon == null) {
      statement.bindNull(5);
    } else {
      statement.bindDouble(5, _value.startLon.floatValue());
    }

    statement.bindDouble(6, _value.arrivalLat);
    statement.bindDouble(7, _value.arrivalLon);
    if (_value.startTime == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _value.startTime);
    }

    if (_value.arrivalTime == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _value.arrivalTime);
    }

    if (_value.distance == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _value.distance);
    }

    if (_value.duration == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _value.duration);
    }

    if (_value.averageFuelCost == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, _value.averageFuelCost.floatValue());
    }

    if (_value.averageSpeed == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, _value.averageSpeed.floatValue());
    }

    // trackFlg is an int, widened for bindLong, the same call used for distance and duration.
    statement.bindLong(14, _value.trackFlg);
  }
}
