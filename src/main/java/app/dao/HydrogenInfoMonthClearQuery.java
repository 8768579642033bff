/*
 * Shared statement whose DELETE has no WHERE clause, so running it removes every row of
 * DATA593_HydrogenInfoMonth.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HydrogenInfoMonthClearQuery extends SharedSQLiteStatement {
  public HydrogenInfoMonthClearQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM DATA593_HydrogenInfoMonth";
    return _query;
  }
}
