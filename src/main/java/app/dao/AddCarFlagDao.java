package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.AddCarFlag;

/**
 * DAO for DATA382_AddCarFlagList, with clear, insert, replaceAll and a full read.
 */
public final class AddCarFlagDao extends ListReplaceDao {
  public final RoomDatabase __db;

  public final AddCarFlagInsertAdapter __insertionAdapterOfAddCarFlag;

  public final AddCarFlagDeleteAdapter __preparedStmtOfClear;

  public AddCarFlagDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddCarFlag = new AddCarFlagInsertAdapter(__db);
    this.__preparedStmtOfClear = new AddCarFlagDeleteAdapter(__db);
  }

  @Override
  public void clear() {
    __db.YeCHt();
    // The statement is taken before JJQbJ and handed back through fpufA in finally, after GQYmJ,
    // even if US7sg throws.
    final D46BW.ZiS88_2 _stmt = __preparedStmtOfClear.DNRdD();
    __db.JJQbJ();
    try {
      _stmt.US7sg();
      __db.jikn8();
    } finally {
      __db.GQYmJ();
      __preparedStmtOfClear.fpufA(_stmt);
    }
  }

  // Clears the table and inserts the list within one transaction
  @Override
  public void replaceAll(final List<AddCarFlag> list) {
    __db.JJQbJ();
    try {
      // clear must run before insert, so an empty list leaves the table empty. jikn8 is skipped if
      // either call throws.
      clear();
      // If two entries clash on a key, the later one stays.
      insert(list);
      __db.jikn8();
    } finally {
      __db.GQYmJ();
    }
  }

  @Override
  public void insert(final List<AddCarFlag> list) {
    __db.YeCHt();
    __db.JJQbJ();
    try {
      __insertionAdapterOfAddCarFlag.JGgdZ(list);
      __db.jikn8();
    } finally {
      __db.GQYmJ();
    }
  }

  @Override
  public List<AddCarFlag> getAll() {
    final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA382_AddCarFlagList", 0);
    __db.YeCHt();
    final Cursor _cursor = yLJjs.JJQbJ_2.YeCHt(__db, query, false);
    try {
      final int _cursorIndexOfServiceName = yLJjs.YeCHt_2.YeCHt(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = yLJjs.YeCHt_2.YeCHt(_cursor, "relationId");
      final int _cursorIndexOfAuthorityType = yLJjs.YeCHt_2.YeCHt(_cursor, "authorityType");
      // Zero rows give an empty list, never null.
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
        final AddCarFlag _item_3 = new AddCarFlag(_item,_item_1,_item_2);
        _result.add(_item_3);
      }
      return _result;
    } finally {
      _cursor.close();
      query.JVmFz();
    }
  }
}
