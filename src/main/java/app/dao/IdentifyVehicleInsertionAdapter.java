/*
 * Binds a VehicleIdentity's service name, relation id and id to an INSERT OR REPLACE into
 * DATA500_IdentifyVehicle, so inserting an existing key overwrites that row.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.VehicleIdentity;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IdentifyVehicleInsertionAdapter extends EntityInsertionAdapter {
  public IdentifyVehicleInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DATA500_IdentifyVehicle` (`serviceName`,`relationId`,`id`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final VehicleIdentity entity = (VehicleIdentity) o;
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
    statement.bindLong(_argIndex, entity.id);
  }
}
