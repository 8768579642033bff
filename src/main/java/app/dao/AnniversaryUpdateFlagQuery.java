/*
 * Shared UPDATE statement: its first placeholder sets displayedFlag, and the next four match
 * service name, relation id, anniversary type and count.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AnniversaryUpdateFlagQuery extends SharedSQLiteStatement {
  public AnniversaryUpdateFlagQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE DATA514_AnniversaryManagementInfo SET displayedFlag=? WHERE serviceName = ? AND relationId = ? AND anniversaryType = ? AND count = ?";
    return _query;
  }
}
