/*
 * Stores anniversary management rows in the DATA514_AnniversaryManagementInfo table through a Room
 * database. Inserts go through an insertion adapter that maps each entity field to a placeholder.
 * The flag update and the delete reuse shared prepared statements, which are acquired, bound, run
 * inside a transaction and then released. Reads bind the service name and relation id, walk a
 * cursor and rebuild each entity, turning stored date text back into LocalDate. Every write and
 * read here first asserts that the caller is not inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.AnniversaryManagementInfo;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnniversaryDaoImpl extends ServiceRecordDao {
  // Room database that every statement, query and transaction in this class runs against.
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfAnniversaryManagementInfo;
  public final AnniversaryUpdateFlagQuery __preparedStmtOfUpdate;
  public final AnniversaryDeleteQuery __preparedStmtOfDelete;

  public AnniversaryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR IGNORE, an entity that would break a constraint on the table is skipped and
    // the stored row is kept, instead of the insert failing.
    this.__insertionAdapterOfAnniversaryManagementInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DATA514_AnniversaryManagementInfo` (`serviceName`,`relationId`,`anniversaryType`,`count`,`startDate`,`endDate`,`priority`,`displayedFlag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        final AnniversaryManagementInfo entity = (AnniversaryManagementInfo) o;
        // Placeholders are 1-based and follow the column order in the INSERT text; a null string
        // field is bound as SQL NULL.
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
        statement.bindLong(_argIndex, entity.anniversaryType);
        _argIndex = 4;
        if (entity.count == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindString(_argIndex, entity.count);
        }
        _argIndex = 5;
        final String _tmp;
        // LocalDate.toString gives ISO yyyy-MM-dd text, the same form that getRecords parses back
        // with ISO_LOCAL_DATE.
        _tmp = entity.startDate != null ? entity.startDate.toString() : null;
        if (_tmp == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        final String _tmp_1;
        _tmp_1 = entity.endDate != null ? entity.endDate.toString() : null;
        if (_tmp_1 == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 7;
        statement.bindLong(_argIndex, entity.priority);
        _argIndex = 8;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(_argIndex, entity.displayedFlag ? 1 : 0);
      }
    };
    // Both shared statements are built once here and reused on every call through paired acquire
    // and release.
    this.__preparedStmtOfUpdate = new AnniversaryUpdateFlagQuery(__db);
    this.__preparedStmtOfDelete = new AnniversaryDeleteQuery(__db);
    // Created but never kept.
    new AtomicBoolean(false);
  }

  @Override
  public void insert(AnniversaryManagementInfo... entities) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally runs even when the insert throws; setTransactionSuccessful runs only after all entities were
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnniversaryManagementInfo.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets displayedFlag to 1 on rows that match all four keys. It never clears the flag, and keys
  // that match nothing change no rows.
  @Override
  public void update(String serviceName, String relationId, int anniversaryType, String count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new displayedFlag value, fixed at 1, which is true.
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (serviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serviceName);
    }
    _argIndex = 3;
    if (relationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, relationId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, anniversaryType);
    _argIndex = 5;
    // count is compared as text against the count column.
    _stmt.bindString(_argIndex, count);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Removes the rows for the service and relation pair whose anniversaryType is 5; rows of any
  // other type stay.
  @Override
  public void deleteByKey(String serviceName, String relationId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released after endTransaction in finally, so the shared statement is handed
    // back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (serviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, relationId);
    }
    _argIndex = 3;
    // The third placeholder, anniversaryType, gets the constant 5 rather than a method argument.
    _stmt.bindLong(_argIndex, 5);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the pair's rows in ascending priority, lowest value first; no match gives an empty
  // list.
  @Override
  public List<AnniversaryManagementInfo> getRecords(String serviceName, String relationId) {
    final String _sql = "SELECT * FROM DATA514_AnniversaryManagementInfo WHERE serviceName = ? AND relationId = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL the test column = NULL is never true, so a null
    // serviceName or relationId matches no rows.
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are found by name once, before the loop. A missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfAnniversaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDisplayedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedFlag");
      // The cursor's row count only sizes the list up front.
      final List<AnniversaryManagementInfo> _result = new ArrayList<AnniversaryManagementInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnniversaryManagementInfo _item;
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final int _tmpAnniversaryType;
        _tmpAnniversaryType = _cursor.getInt(_cursorIndexOfAnniversaryType);
        final String _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getString(_cursorIndexOfCount);
        }
        final LocalDate _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        // Stored text is parsed as ISO yyyy-MM-dd and NULL stays null. Text in any other form
        // makes LocalDate.parse throw, which aborts the whole read.
        _tmpStartDate = _tmp != null ? LocalDate.parse(_tmp, DateTimeFormatter.ISO_LOCAL_DATE) : null;
        final LocalDate _tmpEndDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = _tmp_1 != null ? LocalDate.parse(_tmp_1, DateTimeFormatter.ISO_LOCAL_DATE) : null;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpDisplayedFlag;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayedFlag);
        // Any nonzero integer reads back as true, the reverse of the 1 or 0 written by bind.
        _tmpDisplayedFlag = _tmp_2 != 0;
        _item = new AnniversaryManagementInfo(_tmpServiceName,_tmpRelationId,_tmpAnniversaryType,_tmpCount,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpDisplayedFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
