/*
 * Shared DELETE for DATA503_JalriTixTripCache rows matching relationId, groupName and tripId,
 * which deleteByKeys binds as indexes 1 to 3.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class TripCacheDeleteAdapter extends SharedSQLiteStatement {
  public TripCacheDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DATA503_JalriTixTripCache WHERE relationId = ? AND groupName = ? AND tripId = ?";
  }
}
