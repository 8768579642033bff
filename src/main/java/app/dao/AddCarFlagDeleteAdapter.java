package app.dao;

import androidx.room.RoomDatabase;

/**
 * Statement behind clear(). It has no WHERE clause, so it removes every row of
 * DATA382_AddCarFlagList.
 */
public final class AddCarFlagDeleteAdapter extends UPnQd.US7sg_2 {
  public AddCarFlagDeleteAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String JJQbJ() {
    return "DELETE FROM DATA382_AddCarFlagList";
  }
}
