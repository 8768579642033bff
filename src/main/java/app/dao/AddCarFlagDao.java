/*
 * Stores and reads AddCarFlag rows in DATA382_AddCarFlagList through Room. Writes go through the
 * insertion adapter, the table is emptied through a shared DELETE statement, and reads map each
 * cursor row to an AddCarFlag. replaceAll wraps clear and insert in an outer transaction, so their
 * own transactions nest inside it and the delete and insert commit or roll back together. clear,
 * insert and getAll each assert they are not running inside a suspending transaction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.AddCarFlag;

public final class AddCarFlagDao extends ListReplaceDao {
  /**
   * Database shared with both adapters; every transaction and query here runs against it.
   */
  public final RoomDatabase __db;

  public final AddCarFlagInsertAdapter __insertionAdapterOfAddCarFlag;

  /**
   * Reusable DELETE statement; each acquire must be matched by a release.
   */
  public final AddCarFlagDeleteAdapter __preparedStmtOfClear;

  public AddCarFlagDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddCarFlag = new AddCarFlagInsertAdapter(__db);
    this.__preparedStmtOfClear = new AddCarFlagDeleteAdapter(__db);
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction and handed back through release in finally, after endTransaction,
    // even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Clears the table and inserts the list within one transaction
  @Override
  public void replaceAll(final List<AddCarFlag> list) {
    __db.beginTransaction();
    try {
      // clear must run before insert, so an empty list leaves the table empty. setTransactionSuccessful is skipped if
      // either call throws.
      clear();
      // insert opens its own transaction nested in the one begun here; if it throws, the outer
      // transaction ends without success and the rows deleted by clear are rolled back.
      insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AddCarFlag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddCarFlag.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AddCarFlag> getAll() {
    // The query has no bind arguments and is released in finally together with the cursor.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA382_AddCarFlagList", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<AddCarFlag> _result = new ArrayList<AddCarFlag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfAuthorityType)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfAuthorityType);
        }
        // Constructor order is serviceName, relationId, authorityType, matching the column indexes
        // looked up above; SQL NULL stays null.
        final AddCarFlag _item_3 = new AddCarFlag(_item,_item_1,_item_2);
        _result.add(_item_3);
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
