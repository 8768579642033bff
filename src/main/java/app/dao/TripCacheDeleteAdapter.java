package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

/**
 * Placeholders are in the order relationId, groupName, tripId, and callers must bind in that
 * order.
 */
public final class TripCacheDeleteAdapter extends US7sg_2 {
  public TripCacheDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "DELETE FROM DATA503_JalriTixTripCache WHERE relationId = ? AND groupName = ? AND tripId = ?";
  }
}
