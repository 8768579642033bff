/*
 * Supplies the shared statement that deletes every row of DATA382_AddCarFlagList, used by
 * AddCarFlagDao.clear.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AddCarFlagDeleteAdapter extends SharedSQLiteStatement {
  public AddCarFlagDeleteAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM DATA382_AddCarFlagList";
  }
}
