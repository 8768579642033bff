/*
 * Binds a DeviceToken's id and token to an INSERT OR REPLACE, so a write that conflicts with an
 * existing row, such as id 0, replaces it.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.DeviceToken;

public final class DeviceTokenInsertAdapter extends EntityInsertionAdapter<DeviceToken> {
  @Override
  public void bind(SupportSQLiteStatement sqliteStatement, DeviceToken deviceToken) {
    sqliteStatement.bindLong(1, deviceToken.recordId);
    // A null token is bound as SQL NULL, since bindString is not given a null value here.
    if (deviceToken.deviceToken == null) {
      sqliteStatement.bindNull(2);
    } else {
      sqliteStatement.bindString(2, deviceToken.deviceToken);
    }
  }

  public DeviceTokenInsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DATA079_DeviceToken` (`id`,`deviceToken`) VALUES (?,?)";
  }
}
