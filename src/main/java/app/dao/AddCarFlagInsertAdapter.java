/*
 * Turns AddCarFlag objects into rows of DATA382_AddCarFlagList for AddCarFlagDao.insert, writing
 * the three string fields in statement order.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.AddCarFlag;

/**
 * Binds one AddCarFlag per statement. Placeholders 1–3 follow the column list returned by createQuery,
 * and all three are nullable strings.
 */
public final class AddCarFlagInsertAdapter extends EntityInsertionAdapter {
  public AddCarFlagInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE means a row that conflicts on a uniqueness constraint is overwritten
    // instead of failing the insert.
    return "INSERT OR REPLACE INTO `DATA382_AddCarFlagList` (`serviceName`,`relationId`,`authorityType`) VALUES (?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object object) {
    // The cast throws ClassCastException if anything other than an AddCarFlag reaches the adapter.
    final AddCarFlag entity = (AddCarFlag) object;
    if (entity.serviceName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.serviceName);
    }
    if (entity.relationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.relationId);
    }
    if (entity.authorityType == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.authorityType);
    }
  }
}
