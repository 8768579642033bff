/*
 * Stores PowerConsumptionInfo rows in bulk and fetches one by the serviceName and relationId pair.
 * saveItems hands the whole varargs array to the insert adapter within one transaction, so all
 * rows commit together or none do. findItemByPair binds both keys into a pooled query and maps the
 * first row, or returns null when nothing matches.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.PowerConsumptionInfo;

import app.cache2.BooleanFlags;

// Room DAO for the DATA591_PowerConsumptionInfo table.
public final class PowerConsumptionDao extends KeyedItemDao {
  public final RoomDatabase __db;
  public final PowerConsumptionInsertAdapter __insertAdapter;

  public PowerConsumptionDao(RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertAdapter = new PowerConsumptionInsertAdapter(roomDatabase);
    BooleanFlags.initFlags(false, false);
  }

  @Override
  public void saveItems(PowerConsumptionInfo... powerConsumptionInfoArr) {
    this.__db.assertNotSuspendingTransaction();
    // the insert runs inside a transaction
    this.__db.beginTransaction();
    try {
      // Each element is bound and executed in turn; an empty array inserts nothing and the empty
      // transaction still commits.
      this.__insertAdapter.insert(powerConsumptionInfoArr);
      this.__db.setTransactionSuccessful();
    } finally {
      // If any element fails, setTransactionSuccessful is skipped and endTransaction rolls back
      // the rows already inserted in this call.
      this.__db.endTransaction();
    }
  }

  @Override
  public PowerConsumptionInfo findItemByPair(String str, String str2) {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA591_PowerConsumptionInfo WHERE serviceName = ? AND relationId = ?", 2);
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    // A null key is bound as SQL NULL, which never equals a column value, so such a lookup returns
    // null.
    if (str2 == null) {
      acquire.bindNull(2);
    } else {
      acquire.bindString(2, str2);
    }
    this.__db.assertNotSuspendingTransaction();
    RoomDatabase roomDatabase = this.__db;
    String str3 = null;
    Cursor query = DBUtil.query(roomDatabase, acquire, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "powerConsumptionValue");
      PowerConsumptionInfo powerConsumptionInfo = null;
      // Only the first matching row is mapped; the query does not check for more than one match.
      if (query.moveToFirst()) {
        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
        if (!query.isNull(columnIndexOrThrow2)) {
          str3 = query.getString(columnIndexOrThrow2);
        }
        powerConsumptionInfo = new PowerConsumptionInfo(string, str3, query.getDouble(columnIndexOrThrow3));
      }
      return powerConsumptionInfo;
    } finally {
      // The cursor and pooled query are freed here on both the normal and the exception path.
      query.close();
      acquire.release();
    }
  }
}
