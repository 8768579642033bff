package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.TripTracksCache;

public final class TripTrackInsertAdapter extends GQYmJ_2 {
  public TripTrackInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "INSERT OR REPLACE INTO `DATA504_TripTracksCache` (`serviceName`,`relationId`,`tripId`) VALUES (?,?,?)";
  }

  /**
   * Indexes 1 to 3 follow the column list serviceName, relationId, tripId. Under INSERT OR
   * REPLACE, a row that clashes on a unique key replaces the old one rather than failing.
   */
  @Override
  public final void yHYNh(ZiS88_2 statement, Object value) {
    final TripTracksCache _value = (TripTracksCache) value;
    if (_value.serviceName == null) {
      statement.hBDYE(1);
    } else {
      statement.FuRDY(1, _value.serviceName);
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
  }
}
