package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


/**
 * Has no placeholders; running it removes every row of DATA503_JalriTixTripCache.
 */
public final class TripCacheDeleteAllStatement extends SharedSQLiteStatement {
  public TripCacheDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DATA503_JalriTixTripCache";
  }
}
