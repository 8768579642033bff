package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

/**
 * Has no placeholders; running it removes every row of DATA503_JalriTixTripCache.
 */
public final class TripCacheDeleteAllStatement extends US7sg_2 {
  public TripCacheDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "DELETE FROM DATA503_JalriTixTripCache";
  }
}
