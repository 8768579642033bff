/*
 * Inserts, looks up and deletes OperatorServiceApplicable rows by the pair serviceName and
 * relationId. Each write runs in its own transaction. The lookup binds both keys into a pooled
 * query and maps the first row, or returns null. Deletion borrows the shared statement from the
 * delete query class and hands it back afterwards.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.OperatorServiceApplicable;

import java.util.concurrent.atomic.AtomicBoolean;

// Room DAO for the DATA598_OperatorServiceApplicable table.
public final class OperatorServiceApplicableDao extends StatusRecordDao {
  public final RoomDatabase __db;
  /**
   * Shared compiled DELETE statement; every acquire must be matched by release so it can be
   * reused.
   */
  public final OperatorServiceApplicableDeleteQuery __deleteAdapter;
  public final OperatorServiceApplicableInsertAdapter __insertAdapter;

  @Override
  public void deleteByKeys(String str, String str2) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement acquire = this.__deleteAdapter.acquire();
    // Null keys are bound as SQL NULL, and since NULL never equals anything in SQL, a null key
    // deletes no rows.
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    if (str2 == null) {
      acquire.bindNull(2);
    } else {
      acquire.bindString(2, str2);
    }
    // the delete runs inside a transaction
    this.__db.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Release follows endTransaction in finally, so the shared statement returns to the pool
      // even if the delete fails.
      this.__deleteAdapter.release(acquire);
    }
  }

  public OperatorServiceApplicableDao(RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertAdapter = new OperatorServiceApplicableInsertAdapter(roomDatabase);
    this.__deleteAdapter = new OperatorServiceApplicableDeleteQuery(roomDatabase);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(OperatorServiceApplicable operatorServiceApplicable) {
    this.__db.assertNotSuspendingTransaction();
    // the insert runs inside a transaction
    this.__db.beginTransaction();
    try {
      this.__insertAdapter.insert(operatorServiceApplicable);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public OperatorServiceApplicable findByKeys(String str, String str2) {
    // The 2 declares two placeholders, filled below with serviceName then relationId in that
    // order.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA598_OperatorServiceApplicable WHERE serviceName = ? AND relationId = ?", 2);
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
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
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ops");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "opsPlus");
      OperatorServiceApplicable operatorServiceApplicable = null;
      // Only the first matching row is read; with no match the method returns null.
      if (query.moveToFirst()) {
        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
        if (!query.isNull(columnIndexOrThrow2)) {
          str3 = query.getString(columnIndexOrThrow2);
        }
        boolean z = false;
        // The ops flags are stored as integers, so any nonzero value maps to true, for example 1
        // becomes true and 0 stays false.
        boolean z2 = query.getInt(columnIndexOrThrow3) != 0;
        if (query.getInt(columnIndexOrThrow4) != 0) {
          z = true;
        }
        operatorServiceApplicable = new OperatorServiceApplicable(string, str3, z2, z);
      }
      return operatorServiceApplicable;
    } finally {
      // Closing the cursor and releasing the pooled query happen here whether mapping succeeds or
      // throws.
      query.close();
      acquire.release();
    }
  }
}
