/*
 * Turns DATA311_Distributing objects into rows of the DATA311_Distributing table, reading each
 * field through its getter; kind and result are written through getKindValue and getResultValue.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

/**
 * Binds one DATA311_Distributing per statement. Placeholders 1–4 follow the column list returned
 * by createQuery.
 */
public final class DistributingInsertAdapter extends EntityInsertionAdapter {
  public DistributingInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
    return "INSERT OR REPLACE INTO `DATA311_Distributing` (`serviceName`,`relationId`,`kind`,`result`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object object) {
    final DATA311_Distributing entity = (DATA311_Distributing) object;
    if (entity.getServiceName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getServiceName());
    }
    if (entity.getRelationId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getRelationId());
    }
    // kind is stored as the string from getKindValue, with NULL when it returns null.
    if (entity.getKindValue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getKindValue());
    }
    // result has no null check and is always bound as an integer.
    statement.bindLong(4, entity.getResultValue());
  }
}
