/*
 * Shared DELETE statement for anniversary rows matching service name, relation id and anniversary
 * type, bound by position in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AnniversaryDeleteQuery extends SharedSQLiteStatement {
  public AnniversaryDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM DATA514_AnniversaryManagementInfo WHERE serviceName = ? AND  relationId = ? AND anniversaryType = ?";
    return _query;
  }
}
