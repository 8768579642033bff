package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

/**
 * Has no placeholders; running it clears every row of DATA504_TripTracksCache.
 */
public final class TripTrackDeleteAllStatement extends US7sg_2 {
  public TripTrackDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String JJQbJ() {
    return "DELETE FROM DATA504_TripTracksCache";
  }
}
