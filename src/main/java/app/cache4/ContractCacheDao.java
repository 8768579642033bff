/*
 * Reads and writes two Room tables, FUNC094_ContractInfoResponseCache and
 * FUNC094_ServicePlanIdResponseCache, filtered by group name and hashed relation id. Insert
 * methods pass entities to the two insertion adapters, and delete methods run the two shared
 * DELETE statements. The inherited save and delete routines are wrapped so their steps share one
 * transaction. findContract reads the contract table, fills each hashedRelationId's service-plan
 * list through loadServicePlanIds in the same transaction, and builds a
 * ContractInfoWithServicePlanId from the first row. Every method uses the one RoomDatabase given
 * to the constructor.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.ContractInfoResponseCache;
import app.cache5.ContractInfoWithServicePlanId;
import app.cache5.ServicePlanIdResponseCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.ContractInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ContractInfo;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;

/**
 * ContractCache backed by a RoomDatabase. Each write runs between beginTransaction and endTransaction. setTransactionSuccessful is
 * reached only when the body returns without throwing, and endTransaction sits in finally so it runs on
 * every path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractCacheDao extends ContractCache {
  // Database that every statement, adapter and transaction here runs against. The constructor
  // stores it and passes it to each helper.
  public final RoomDatabase __db;

  // Used by insertServicePlans to write ContractInfoResponseCache entities into the contract
  // table.
  public final ContractInsertAdapter __insertionAdapterOfFUNC094ContractInfoResponseCache;

  // Used by insertContracts to write ServicePlanIdResponseCache entities into the service-plan
  // table.
  public final ServicePlanInsertAdapter __insertionAdapterOfFUNC094ServicePlanIdResponseCache;

  // Shared DELETE on the contract table. deleteServices acquires it for each call and releases it
  // afterwards.
  public final ContractDeleteQuery __deleteQuery;

  // Shared DELETE on the service-plan table, acquired and released by deleteContracts.
  public final ServicePlanDeleteQuery __deleteQuery_1;

  // Builds the two insertion adapters and the two delete statements, each bound to the given
  // database.
  public ContractCacheDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFUNC094ContractInfoResponseCache = new ContractInsertAdapter(__db);
    this.__insertionAdapterOfFUNC094ServicePlanIdResponseCache = new ServicePlanInsertAdapter(__db);
    new AtomicBoolean(false);
    this.__deleteQuery = new ContractDeleteQuery(__db);
    new AtomicBoolean(false);
    this.__deleteQuery_1 = new ServicePlanDeleteQuery(__db);
  }

  // Inserts every given contract entity in one transaction. A constraint conflict on any row
  // aborts the insert, the exception skips setTransactionSuccessful, and none of the batch is
  // kept.
  @Override
  public void insertServicePlans(final ContractInfoResponseCache... caches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFUNC094ContractInfoResponseCache.insert(caches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each ServicePlanIdResponseCache in the list as one all-or-nothing batch. An empty list
  // opens and commits a transaction that writes nothing.
  @Override
  public void insertContracts(final List<ServicePlanIdResponseCache> caches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFUNC094ServicePlanIdResponseCache.insert(caches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the contract-table rows that match both keys, since __deleteQuery is the
  // ContractDeleteQuery. The SQL compares with =, so a null argument bound here matches no row and
  // deletes nothing.
  @Override
  public void deleteServices(final String groupName, final String hashedRelationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteQuery.acquire();
    int _argIndex = 1;
    // A null argument goes through bindNull rather than bindString. Indexes 1 and 2 match the two
    // placeholders in the delete SQL.
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (hashedRelationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hashedRelationId);
    }
    // The statement is bound before beginTransaction. release in finally hands it back to the query object even
    // if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteQuery.release(_stmt);
    }
  }

  // Follows the same steps as deleteServices but uses __deleteQuery_1, so it removes matching rows
  // from the service-plan table. Null keys likewise match nothing.
  @Override
  public void deleteContracts(final String groupName, final String hashedRelationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteQuery_1.acquire();
    int _argIndex = 1;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (hashedRelationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hashedRelationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteQuery_1.release(_stmt);
    }
  }

  // Wraps the inherited deleteByIds. If that code throws, endTransaction closes the bracket
  // without success, and none of the writes made inside it are kept.
  @Override
  public void deleteByIds(final String groupName, final String hashedRelationId) {
    // Every step of super.deleteByIds runs inside one beginTransaction/endTransaction bracket, and setTransactionSuccessful is skipped if
    // any of them throws.
    __db.beginTransaction();
    try {
      super.deleteByIds(groupName, hashedRelationId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited saveContract inside one transaction, so all its writes commit together or,
  // if anything throws, are rolled back together. The arguments are passed through unchanged.
  @Override
  public void saveContract(final String groupName, final String hashedRelationId, final ContractInfo contractInfo,
                           final List<ServicePlanIdResponseCache> list) {
    __db.beginTransaction();
    try {
      super.saveContract(groupName, hashedRelationId, contractInfo, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction bracket as saveContract, around the inherited saveSpuiContract,
  // which takes a FUNC206_ContractInfo instead of a ContractInfo.
  @Override
  public void saveSpuiContract(final String groupName, final String hashedRelationId,
                               final FUNC206_ContractInfo contractInfo,
                               final List<ServicePlanIdResponseCache> list) {
    __db.beginTransaction();
    try {
      super.saveSpuiContract(groupName, hashedRelationId, contractInfo, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no contract row matches. Otherwise it returns a
  // ContractInfoWithServicePlanId built from the first matching row and the service-plan rows
  // whose hashedRelationId equals that row's. Null keys bind as NULL, match nothing under =, and
  // so give null. The transaction keeps this read and the one in loadServicePlanIds on one view of
  // the database.
  @Override
  public ContractInfoWithServicePlanId findContract(final String groupName, final String hashedRelationId) {
    final String _sql = "SELECT * FROM FUNC094_ContractInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (hashedRelationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedRelationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
        final int _cursorIndexOfCallResult = CursorUtil.getColumnIndexOrThrow(_cursor, "callResult");
        final int _cursorIndexOfServiceplanType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceplanType");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
        final int _cursorIndexOfDateDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDirection");
        final ArrayMap<String, ArrayList<ServicePlanIdResponseCache>> _collectionServicePlanIdIds = new ArrayMap<String, ArrayList<ServicePlanIdResponseCache>>();
        // First pass collects each distinct hashedRelationId with an empty list. For example,
        // three rows sharing one id give one map entry.
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfHashedRelationId);
          ArrayList<ServicePlanIdResponseCache> _tmpServicePlanIdIdsCollection = _collectionServicePlanIdIds.getOrDefault(_key, null);
          if (_tmpServicePlanIdIdsCollection == null) {
            _tmpServicePlanIdIdsCollection = new ArrayList<ServicePlanIdResponseCache>();
            _collectionServicePlanIdIds.put(_key, _tmpServicePlanIdIdsCollection);
          }
        }
        // Rewinds the cursor, which the loop left past its last row.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place. loadServicePlanIds opens no transaction of its own, so
        // it runs inside this one.
        loadServicePlanIds(_collectionServicePlanIdIds);
        final ContractInfoWithServicePlanId _result;
        // Only the first row becomes the result. Keys of any further rows were still looked up
        // above.
        if(_cursor.moveToFirst()) {
          final ContractInfoResponseCache _tmpContract;
          // When all six columns are null the contract part is null, but a wrapper object is still
          // returned with the list.
          if (_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfCallResult) && _cursor.isNull(_cursorIndexOfServiceplanType) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfDateDirection)) {
            _tmpContract = null;
          } else {
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpHashedRelationId;
            if (_cursor.isNull(_cursorIndexOfHashedRelationId)) {
              _tmpHashedRelationId = null;
            } else {
              _tmpHashedRelationId = _cursor.getString(_cursorIndexOfHashedRelationId);
            }
            final String _tmpCallResult;
            if (_cursor.isNull(_cursorIndexOfCallResult)) {
              _tmpCallResult = null;
            } else {
              _tmpCallResult = _cursor.getString(_cursorIndexOfCallResult);
            }
            final String _tmpServiceplanType;
            if (_cursor.isNull(_cursorIndexOfServiceplanType)) {
              _tmpServiceplanType = null;
            } else {
              _tmpServiceplanType = _cursor.getString(_cursorIndexOfServiceplanType);
            }
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final String _tmpDateDirection;
            if (_cursor.isNull(_cursorIndexOfDateDirection)) {
              _tmpDateDirection = null;
            } else {
              _tmpDateDirection = _cursor.getString(_cursorIndexOfDateDirection);
            }
            _tmpContract = new ContractInfoResponseCache(_tmpGroupName,_tmpHashedRelationId,_tmpCallResult,_tmpServiceplanType,_tmpStartDateTime,_tmpDateDirection);
          }
          // Takes the list filled above. A missing key gives null, which becomes an empty list, so
          // the result's list is never null.
          ArrayList<ServicePlanIdResponseCache> _tmpList = _collectionServicePlanIdIds.getOrDefault(_cursor.getString(_cursorIndexOfHashedRelationId), null);
          if (_tmpList == null) {
            _tmpList = new ArrayList<ServicePlanIdResponseCache>();
          }
          _result = new ContractInfoWithServicePlanId(_tmpContract,_tmpList);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // release runs after the cursor is closed, on both the return and the exception path.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the callResult column of the first contract row matching both keys. It returns null
  // both when no row matches and when the column is null, and the caller cannot tell these two
  // cases apart.
  @Override
  public String computeHash(String groupName, String hashedRelationId) {
    final String _sql = "SELECT callResult FROM FUNC094_ContractInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (hashedRelationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedRelationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final String _result;
        if(_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Appends to each list in the map the service-plan rows whose hashedRelationId equals that
  // list's key. Keys are bound one per parameter, so one query takes at most 999 of them. An empty
  // map returns without running a query.
  public void loadServicePlanIds(final ArrayMap<String, ArrayList<ServicePlanIdResponseCache>> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ServicePlanIdResponseCache>> _tmpInnerMap = new ArrayMap<String, ArrayList<ServicePlanIdResponseCache>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example: with _map.size() at 2500, chunks of 999 and 999 are passed on here. Each chunk has at
        // most 999 entries, so the recursive call takes the query path below.
        if (_tmpIndex == 999) {
          loadServicePlanIds(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ServicePlanIdResponseCache>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial chunk. In the 2500-key example this is the last 502 entries.
      if (_tmpIndex > 0) {
        loadServicePlanIds(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT with an IN list holding one placeholder per key. Three keys give IN (?,?,?)
    // and an argument count of 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `groupName`,`hashedRelationId`,`id`,`servicePlanId` FROM `FUNC094_ServicePlanIdResponseCache` WHERE `hashedRelationId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order starting at index 1, matching the placeholder order. A
    // null key is bound as NULL and matches no row under IN.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "hashedRelationId");
      // If the result has no hashedRelationId column, the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ServicePlanIdResponseCache> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        // Rows whose key is not in this map are skipped. Each match is appended, so every list
        // collects its rows in cursor order.
        if (_tmpRelation != null) {
          final String _tmpGroupName;
          // Indexes 0 to 3 follow the SELECT column list: groupName, hashedRelationId, id,
          // servicePlanId.
          if (_cursor.isNull(0)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(0);
          }
          final String _tmpHashedRelationId;
          if (_cursor.isNull(1)) {
            _tmpHashedRelationId = null;
          } else {
            _tmpHashedRelationId = _cursor.getString(1);
          }
          final int _tmpId;
          // id is read without a null check, because the entity field is an int.
          _tmpId = _cursor.getInt(2);
          final String _tmpServicePlanId;
          if (_cursor.isNull(3)) {
            _tmpServicePlanId = null;
          } else {
            _tmpServicePlanId = _cursor.getString(3);
          }
          _tmpRelation.add(new ServicePlanIdResponseCache(_tmpGroupName,_tmpHashedRelationId,_tmpId,_tmpServicePlanId));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
