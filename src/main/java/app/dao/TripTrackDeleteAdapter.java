package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

/**
 * Bound as serviceName, relationId, tripId, which is the order deleteByKeys passes them in.
 */
public final class TripTrackDeleteAdapter extends US7sg_2 {
  public TripTrackDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "DELETE FROM DATA504_TripTracksCache WHERE serviceName = ? AND  relationId = ? AND tripId = ?";
  }
}
