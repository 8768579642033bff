/*
 * Writes TripTracksCache rows into DATA504_TripTracksCache; with INSERT OR REPLACE, an existing
 * row that conflicts on a unique key is removed and the new one stored.
 * TripTrackDao_Impl.insertAll passes its whole list here within one transaction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.TripTracksCache;

public final class TripTrackInsertAdapter extends EntityInsertionAdapter {
  public TripTrackInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `DATA504_TripTracksCache` (`serviceName`,`relationId`,`tripId`) VALUES (?,?,?)";
  }

  /**
   * Indexes 1 to 3 follow the column list in createQuery, and each null field is bound as SQL
   * NULL.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final TripTracksCache _value = (TripTracksCache) value;
    if (_value.serviceName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _value.serviceName);
    }

    if (_value.relationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _value.relationId);
    }

    if (_value.tripId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _value.tripId);
    }
  }
}
