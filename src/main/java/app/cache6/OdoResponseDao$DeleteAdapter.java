/*
 * Shared reusable SQL statement that deletes FUNC336_CyreBexGetOdoResponseCache rows whose
 * relationId and groupName both match the two bound arguments.
 */
package app.cache6;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OdoResponseDao$DeleteAdapter extends SharedSQLiteStatement {
  public OdoResponseDao$DeleteAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FUNC336_CyreBexGetOdoResponseCache WHERE relationId = ? AND groupName = ?";
    return _query;
  }
}
