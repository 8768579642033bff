/*
 * Turns JalriTixVisibleFlags objects into rows of DATA515_JalriTixDataVisibleFlag for
 * CarLogVisibilityDao.insert; nullable strings go to placeholders 1 and 2 and the four flags to 3
 * through 6.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.JalriTixVisibleFlags;

/**
 * Binds one JalriTixVisibleFlags per statement. Placeholders 1–6 must follow the column list
 * returned by createQuery.
 */
public final class CarLogVisibilityInsertAdapter extends EntityInsertionAdapter {
  public CarLogVisibilityInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // A row that conflicts on a unique key is replaced rather than failing the insert.
    return "INSERT OR REPLACE INTO `DATA515_JalriTixDataVisibleFlag` (`serviceName`,`relationId`,`distanceVisible`,`durationVisible`,`averageFuelCostVisible`,`averageSpeedVisible`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object object) {
    // Throws ClassCastException for any other object type.
    final JalriTixVisibleFlags entity = (JalriTixVisibleFlags) object;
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
    // Booleans are stored as 1 / 0
    final int _tmp;
    // For example, distanceVisible true binds placeholder 3 to 1 and false binds it to 0; the DAO
    // reads any non-zero value back as true.
    _tmp = entity.distanceVisible ? 1 : 0;
    statement.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.durationVisible ? 1 : 0;
    statement.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.averageFuelCostVisible ? 1 : 0;
    statement.bindLong(5, _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.averageSpeedVisible ? 1 : 0;
    statement.bindLong(6, _tmp_3);
  }
}
