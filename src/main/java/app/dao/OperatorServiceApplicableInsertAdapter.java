/*
 * Maps an OperatorServiceApplicable onto the four placeholders of an INSERT OR REPLACE, so a
 * conflicting row is replaced instead of raising a constraint error.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.OperatorServiceApplicable;

public final class OperatorServiceApplicableInsertAdapter extends EntityInsertionAdapter<OperatorServiceApplicable> {
  @Override
  public void bind(SupportSQLiteStatement sqliteStatement, OperatorServiceApplicable operatorServiceApplicable) {
    // Null key strings are bound as SQL NULL rather than passed to bindString.
    if (operatorServiceApplicable.serviceName == null) {
      sqliteStatement.bindNull(1);
    } else {
      sqliteStatement.bindString(1, operatorServiceApplicable.serviceName);
    }
    if (operatorServiceApplicable.relationId == null) {
      sqliteStatement.bindNull(2);
    } else {
      sqliteStatement.bindString(2, operatorServiceApplicable.relationId);
    }
    // Booleans are stored as 1 or 0, which findByKeys turns back into true for any nonzero value.
    sqliteStatement.bindLong(3, operatorServiceApplicable.ops ? 1 : 0);
    sqliteStatement.bindLong(4, operatorServiceApplicable.opsPlus ? 1 : 0);
  }

  public OperatorServiceApplicableInsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DATA598_OperatorServiceApplicable` (`serviceName`,`relationId`,`ops`,`opsPlus`) VALUES (?,?,?,?)";
  }
}
