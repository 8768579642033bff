/*
 * Writes a DeviceToken through the insert adapter inside a transaction and reads back the row
 * whose id is 0, turning it into a DeviceToken or null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.DeviceToken;

import java.util.concurrent.atomic.AtomicBoolean;

// Room DAO for the single-row DATA079_DeviceToken table.
public final class DeviceTokenDao extends AbstractDeviceTokenDao {
  public final RoomDatabase __db;
  public final DeviceTokenInsertAdapter __insertAdapter;

  public DeviceTokenDao(RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertAdapter = new DeviceTokenInsertAdapter(roomDatabase);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(DeviceToken deviceToken) {
    this.__db.assertNotSuspendingTransaction();
    // the insert runs inside a transaction
    this.__db.beginTransaction();
    try {
      this.__insertAdapter.insert(deviceToken);
      // Marking success before endTransaction makes the insert commit; if insert throws, this is
      // skipped and endTransaction rolls the work back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public DeviceToken getRecord() {
    // The id is fixed in the SQL, so the query takes zero bind arguments and can match at most the
    // row with id 0.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA079_DeviceToken WHERE id = 0", 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(this.__db, acquire, false);
    try {
      DeviceToken deviceToken = null;
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "deviceToken");
      // An empty cursor skips this block, so the method returns null when no token row has been
      // stored yet.
      if (query.moveToFirst()) {
        String str = null;
        int i = query.getInt(columnIndexOrThrow);
        // A NULL deviceToken column stays null instead of being read with getString.
        if (!query.isNull(columnIndexOrThrow2)) {
          str = query.getString(columnIndexOrThrow2);
        }
        deviceToken = new DeviceToken(i, str);
      }
      return deviceToken;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when column
      // lookup throws.
      query.close();
      acquire.release();
    }
  }
}
