/*
 * Shared DELETE for DATA504_TripTracksCache rows matching serviceName, relationId and tripId,
 * bound in that order by deleteByKeys.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class TripTrackDeleteAdapter extends SharedSQLiteStatement {
  public TripTrackDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DATA504_TripTracksCache WHERE serviceName = ? AND  relationId = ? AND tripId = ?";
  }
}
