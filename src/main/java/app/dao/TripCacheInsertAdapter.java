package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.JalriTixTripCache;

/**
 * Writes JalriTixTripCache rows. Because of INSERT OR REPLACE, a row that clashes with an existing
 * one on a unique key replaces it instead of failing.
 */
public final class TripCacheInsertAdapter extends GQYmJ_2 {
  public TripCacheInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "INSERT OR REPLACE INTO `DATA503_JalriTixTripCache` (`groupName`,`relationId`,`tripId`,`startLat`,`startLon`,`arrivalLat`,`arrivalLon`,`startTime`,`arrivalTime`,`distance`,`duration`,`averageFuelCost`,`averageSpeed`,`trackFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Index n binds the nth column in the list from JJQbJ, so all 14 indexes and columns must stay
   * aligned. Nullable fields go through hBDYE when null. arrivalLat, arrivalLon and trackFlg are
   * always bound as values.
   */
  @Override
  public final void yHYNh(ZiS88_2 statement, Object value) {
    final JalriTixTripCache _value = (JalriTixTripCache) value;
    if (_value.groupName == null) {
      statement.hBDYE(1);
    } else {
      statement.FuRDY(1, _value.groupName);
    }

    if (_value.relationId == null) {
      statement.hBDYE(2);
    } else {
      statement.FuRDY(2, _value.relationId);
    }

    if (_value.tripId == null) {
      statement.hBDYE(3);
    } else {
      statement.FuRDY(3, _value.tripId);
    }

    if (_value.startLat == null) {
      statement.hBDYE(4);
    } else {
      statement.MyxyV(4, _value.startLat.floatValue());
    }

    if (_value.startLon == null) {
      statement.hBDYE(5);
    } else {
      statement.MyxyV(5, _value.startLon.floatValue());
    }

    statement.MyxyV(6, _value.arrivalLat);
    statement.MyxyV(7, _value.arrivalLon);
    if (_value.startTime == null) {
      statement.hBDYE(8);
    } else {
      statement.FuRDY(8, _value.startTime);
    }

    if (_value.arrivalTime == null) {
      statement.hBDYE(9);
    } else {
      statement.FuRDY(9, _value.arrivalTime);
    }

    if (_value.distance == null) {
      statement.hBDYE(10);
    } else {
      statement.TCSsy(10, _value.distance);
    }

    if (_value.duration == null) {
      statement.hBDYE(11);
    } else {
      statement.TCSsy(11, _value.duration);
    }

    if (_value.averageFuelCost == null) {
      statement.hBDYE(12);
    } else {
      statement.MyxyV(12, _value.averageFuelCost.floatValue());
    }

    if (_value.averageSpeed == null) {
      statement.hBDYE(13);
    } else {
      statement.MyxyV(13, _value.averageSpeed.floatValue());
    }

    // trackFlg is an int, widened for TCSsy, the same call used for distance and duration.
    statement.TCSsy(14, _value.trackFlg);
  }
}
