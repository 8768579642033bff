/*
 * Supplies the parameterized DELETE that the shared statement compiles once and reuses, removing
 * rows matching both serviceName and relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OperatorServiceApplicableDeleteQuery extends SharedSQLiteStatement {
  public OperatorServiceApplicableDeleteQuery(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM DATA598_OperatorServiceApplicable WHERE serviceName = ? AND relationId = ?";
  }
}
