/*
 * Maps each HydrogenInfoMonthCache onto the five placeholders of an INSERT OR REPLACE into
 * DATA593_HydrogenInfoMonth, so a row with the same key as a stored one replaces it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.HydrogenInfoMonthCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HydrogenInfoMonthInsertionAdapter extends EntityInsertionAdapter {
  public HydrogenInfoMonthInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DATA593_HydrogenInfoMonth` (`serviceName`,`relationId`,`month`,`monthAverageFuelMileage`,`monthAverageFuelConsumption`) VALUES (?,?,?,?,?)";
  }

  /**
   * Arguments follow the column order in createQuery, starting at index 1. Every field is nullable
   * and binds NULL when it is absent.
   */
  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final HydrogenInfoMonthCache entity = (HydrogenInfoMonthCache) o;
    int _argIndex = 1;
    if (entity.serviceName == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.serviceName);
    }
    _argIndex = 2;
    if (entity.relationId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.relationId);
    }
    _argIndex = 3;
    if (entity.month == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.month);
    }
    _argIndex = 4;
    if (entity.monthAverageFuelMileage == null) {
      statement.bindNull(_argIndex);
    } else {
      // The statement API binds doubles, so the Float is widened to double here, and the reader
      // narrows it back with getFloat.
      statement.bindDouble(_argIndex, entity.monthAverageFuelMileage.floatValue());
    }
    _argIndex = 5;
    if (entity.monthAverageFuelConsumption == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindDouble(_argIndex, entity.monthAverageFuelConsumption.floatValue());
    }
  }
}
