/*
 * Binds a PowerConsumptionInfo's two key strings and its double value to an INSERT OR REPLACE, so
 * saving an entry that conflicts with a stored row overwrites that row's value.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.PowerConsumptionInfo;

public final class PowerConsumptionInsertAdapter extends EntityInsertionAdapter<PowerConsumptionInfo> {
  @Override
  public void bind(SupportSQLiteStatement sqliteStatement, PowerConsumptionInfo powerConsumptionInfo) {
    // Null key strings become SQL NULL instead of reaching bindString.
    if (powerConsumptionInfo.serviceName == null) {
      sqliteStatement.bindNull(1);
    } else {
      sqliteStatement.bindString(1, powerConsumptionInfo.serviceName);
    }
    if (powerConsumptionInfo.relationId == null) {
      sqliteStatement.bindNull(2);
    } else {
      sqliteStatement.bindString(2, powerConsumptionInfo.relationId);
    }
    // The value is a primitive double, so it is always bound directly with no null branch.
    sqliteStatement.bindDouble(3, powerConsumptionInfo.powerConsumptionValue);
  }

  public PowerConsumptionInsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DATA591_PowerConsumptionInfo` (`serviceName`,`relationId`,`powerConsumptionValue`) VALUES (?,?,?)";
  }
}
