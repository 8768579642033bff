/*
 * Shared DELETE with no placeholders that empties DATA504_TripTracksCache;
 * TripTrackDao_Impl.deleteAll acquires, runs and releases it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class TripTrackDeleteAllStatement extends SharedSQLiteStatement {
  public TripTrackDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DATA504_TripTracksCache";
  }
}
