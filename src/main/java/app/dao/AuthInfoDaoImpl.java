/*
 * Reads and writes locally cached authentication data in four Room tables: FUNC029_SpPassportInfo,
 * FUNC029_CarInfo, FUNC029_LicenseInfo and FUNC029_AuthUserResponseCache. The insert and delete
 * methods use insertion adapters and shared DELETE statements built once in the constructor, and
 * each runs in its own transaction. Reads map cursor columns by name into data objects and release
 * the query in finally. The two observe methods hand a Callable to the invalidation tracker, which
 * reruns it when its table changes. loadCarList and findCar join cars to licenses in two steps,
 * and fetchRelationshipLicenseInfo fills one license list per carInfoId.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.data.AuthUserCarInfo;
import app.data.CarInfoHolder;
import app.data.CarInfoWithLicenseInfo;
import app.data.LicenseInfo2;
import app.data.LicenseInfo;
import app.data.SpPassportInfo;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser;

/**
 * Implements the abstract queries of AuthUserCacheDao against the database it is given. Every
 * field is final and set once in the constructor, so one instance can serve repeated calls.
 */
public final class AuthInfoDaoImpl extends AuthUserCacheDao {
    /**
     * Database that all queries, cursors and transactions go through. The adapters and shared
     * statements below are bound to this same instance.
     */
    public final RoomDatabase __db;
    /**
     * Insertion adapters, one per table. Each supplies its INSERT SQL and binds one entity's
     * fields to it, so the insert methods only pass the entity or list.
     */
    public final SpPassportInsertAdapter __insertionAdapterOfSpPassportInfo;
    public final CarInfoInsertAdapter __insertionAdapterOfCarInfo2;
    public final LicenseInfoInsertAdapter __insertionAdapterOfLicenseInfo3;
    public final AuthUserResponseCacheInsertAdapter __insertionAdapterOfFUNC029_AuthUserResponseCache;
    /**
     * Shared DELETE statements, one per table. A caller acquires one, runs it and releases it, and
     * the delete methods below release in finally so the next call can reuse the compiled
     * statement.
     */
    public final SpPassportDeleteAll __preparedStmtOfClearAuthCache;
    public final CarInfoDeleteAll __preparedStmtOfDeleteAllCars;
    public final LicenseInfoDeleteAll __preparedStmtOfDeleteAllLicenses;
    /**
     * Builds every adapter and shared statement against the same database up front, so later calls
     * reuse them instead of creating them per call.
     */
    public AuthInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpPassportInfo = new SpPassportInsertAdapter(__db);
        this.__insertionAdapterOfCarInfo2 = new CarInfoInsertAdapter(__db);
        this.__insertionAdapterOfLicenseInfo3 = new LicenseInfoInsertAdapter(__db);
        this.__insertionAdapterOfFUNC029_AuthUserResponseCache = new AuthUserResponseCacheInsertAdapter(__db);
        this.__preparedStmtOfClearAuthCache = new SpPassportDeleteAll(__db);
        this.__preparedStmtOfDeleteAllCars = new CarInfoDeleteAll(__db);
        this.__preparedStmtOfDeleteAllLicenses = new LicenseInfoDeleteAll(__db);
    }

    /**
     * Writes one SpPassportInfo row in its own transaction. The adapter's INSERT OR ABORT makes a
     * constraint conflict throw; the exception skips setTransactionSuccessful, so endTransaction
     * rolls the write back and the exception reaches the caller.
     */
    @Override
    public void insertAuthUser(final SpPassportInfo spPassportInfo) {
        // Room check that rejects this blocking call while a suspending transaction is active. It
        // runs before beginTransaction, so a misuse fails without opening a transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSpPassportInfo.insert(spPassportInfo);
            // Reached only if the insert returned normally. This mark is what makes endTransaction
            // in finally commit instead of roll back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every car row is written or, if any
     * insert aborts on a conflict, none are. An empty list commits an empty transaction.
     */
    @Override
    public void insertCars(final List<AuthUserCarInfo> carInfoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCarInfo2.insert(carInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch insert as insertCars, for license rows. A license is tied to a car
     * only when its licenseInfoId equals the car's carInfoId, as fetchRelationshipLicenseInfo
     * matches them.
     */
    @Override
    public void insertLicenses(final List<LicenseInfo> licenseInfoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLicenseInfo3.insert(licenseInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the response cache row. Its adapter uses INSERT OR REPLACE, so a conflicting existing
     * row is replaced instead of aborting the transaction.
     */
    @Override
    public void insertCache(final FUNC029_AuthUserResponseCache authUserResponseCache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFUNC029_AuthUserResponseCache.insert(authUserResponseCache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row of FUNC029_SpPassportInfo and no other table. Cars and licenses have their
     * own delete methods, and nothing in this class empties FUNC029_AuthUserResponseCache.
     */
    @Override
    public void clearAuthCache() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally. Skipping
        // the release would leave the shared statement marked in use, so later calls would have to
        // build a fresh one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAuthCache.acquire();
        __db.beginTransaction();
        try {
            // The deleted-row count returned here is ignored. An empty table deletes nothing and
            // still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAuthCache.release(_stmt);
        }
    }

    /**
     * Empties FUNC029_CarInfo only. License rows stay, so their licenseInfoId values may match no
     * car until deleteAllLicenses also runs.
     */
    @Override
    public void deleteAllCars() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCars.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCars.release(_stmt);
        }
    }

    /**
     * Empties FUNC029_LicenseInfo in its own transaction. Calling it next to deleteAllCars does
     * not make the two deletes atomic, because each commits separately.
     */
    @Override
    public void deleteAllLicenses() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLicenses.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllLicenses.release(_stmt);
        }
    }

    /**
     * Returns LiveData of the response cache row. The Callable runs when the LiveData is computed
     * and again each time a write invalidates FUNC029_AuthUserResponseCache. It emits the first
     * row, or null when the table is empty.
     */
    @Override
    public LiveData<FUNC029_AuthUserResponseCache> observeAuthUser() {
        final String _sql = "SELECT * FROM FUNC029_AuthUserResponseCache";
        // Acquired once and reused by every rerun of the Callable. For that reason it is not
        // released after each query, only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"FUNC029_AuthUserResponseCache"}, new Callable<FUNC029_AuthUserResponseCache>() {
            @Override
            public FUNC029_AuthUserResponseCache call() throws Exception {
                // Each run opens a fresh cursor on the shared statement and closes it in finally,
                // even if the mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorporationLimitFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "corporationLimitFlg");
                    final FUNC029_AuthUserResponseCache _result;
                    // Only the first row is read. There is no ORDER BY, so with two rows SQLite
                    // decides which one is emitted and the other is ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCorporationLimitFlg;
                        if (_cursor.isNull(_cursorIndexOfCorporationLimitFlg)) {
                            _tmpCorporationLimitFlg = null;
                        } else {
                            _tmpCorporationLimitFlg = _cursor.getString(_cursorIndexOfCorporationLimitFlg);
                        }
                        _result = new FUNC029_AuthUserResponseCache(_tmpId,_tmpCorporationLimitFlg);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query when the Callable is garbage-collected, since earlier
            // reruns still need it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of every FUNC029_CarInfo row, each wrapped in a CarInfoHolder. It reruns whenever
     * that table changes, so insertCars and deleteAllCars both produce a new list. An empty table
     * emits an empty list, not null.
     */
    @Override
    public LiveData<List<CarInfoHolder>> observeServiceList() {
        final String _sql = "SELECT * FROM FUNC029_CarInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"FUNC029_CarInfo"}, new Callable<List<CarInfoHolder>>() {
            @Override
            public List<CarInfoHolder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indices are resolved by name once per run. A missing column throws
                    // before any row is read.
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                    final int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
                    final int _cursorIndexOfCarInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "carInfoId");
                    // getCount sizes the list to the row count up front, and the loop then adds
                    // one holder per row.
                    final List<CarInfoHolder> _result = new ArrayList<CarInfoHolder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CarInfoHolder _item;
                        final AuthUserCarInfo _tmpCarInfo;
                        // The wrapped AuthUserCarInfo is null only when all four columns are NULL. A row
                        // with any non-null column gets an object whose other fields may be null.
                        if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfAuthorityType) && _cursor.isNull(_cursorIndexOfCarInfoId))) {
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
                            final String _tmpAuthorityType;
                            if (_cursor.isNull(_cursorIndexOfAuthorityType)) {
                                _tmpAuthorityType = null;
                            } else {
                                _tmpAuthorityType = _cursor.getString(_cursorIndexOfAuthorityType);
                            }
                            final String _tmpCarInfoId;
                            if (_cursor.isNull(_cursorIndexOfCarInfoId)) {
                                _tmpCarInfoId = null;
                            } else {
                                _tmpCarInfoId = _cursor.getString(_cursorIndexOfCarInfoId);
                            }
                            _tmpCarInfo = new AuthUserCarInfo(_tmpGroupName,_tmpHashedRelationId,_tmpAuthorityType,_tmpCarInfoId);
                        } else {
                            _tmpCarInfo = null;
                        }
                        // Each row yields a holder even when its wrapped car is null, so the list
                        // size equals the row count.
                        _item = new CarInfoHolder(_tmpCarInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every row of FUNC029_LicenseInfo and wraps each as a LicenseInfo2. It is a single
     * synchronous query on the caller's thread, with no transaction and no change tracking.
     */
    @Override
    public List<LicenseInfo2> loadAllCars() {
        final String _sql = "SELECT * FROM FUNC029_LicenseInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseId");
            final int _cursorIndexOfRecipientSubKey = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientSubKey");
            final int _cursorIndexOfLicenseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRank");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
            final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
            final int _cursorIndexOfLicenseRegistAt = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRegistAt");
            final int _cursorIndexOfLicenseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseInfoId");
            // Three license rows give a list of three holders. Any holder may wrap null under the
            // all-NULL rule below.
            final List<LicenseInfo2> _result = new ArrayList<LicenseInfo2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LicenseInfo2 _item;
                final LicenseInfo _tmpLicenseInfo;
                // Same all-NULL rule as for cars: the inner LicenseInfo is null only when all ten
                // columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfLicenseId) && _cursor.isNull(_cursorIndexOfRecipientSubKey) && _cursor.isNull(_cursorIndexOfLicenseRank) && _cursor.isNull(_cursorIndexOfOwnerName) && _cursor.isNull(_cursorIndexOfLicenseExpirationDate) && _cursor.isNull(_cursorIndexOfLicenseRegistAt) && _cursor.isNull(_cursorIndexOfLicenseInfoId))) {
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
                    final String _tmpTypeId;
                    if (_cursor.isNull(_cursorIndexOfTypeId)) {
                        _tmpTypeId = null;
                    } else {
                        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                    }
                    final String _tmpLicenseId;
                    if (_cursor.isNull(_cursorIndexOfLicenseId)) {
                        _tmpLicenseId = null;
                    } else {
                        _tmpLicenseId = _cursor.getString(_cursorIndexOfLicenseId);
                    }
                    final String _tmpRecipientSubKey;
                    if (_cursor.isNull(_cursorIndexOfRecipientSubKey)) {
                        _tmpRecipientSubKey = null;
                    } else {
                        _tmpRecipientSubKey = _cursor.getString(_cursorIndexOfRecipientSubKey);
                    }
                    final String _tmpLicenseRank;
                    if (_cursor.isNull(_cursorIndexOfLicenseRank)) {
                        _tmpLicenseRank = null;
                    } else {
                        _tmpLicenseRank = _cursor.getString(_cursorIndexOfLicenseRank);
                    }
                    final String _tmpOwnerName;
                    if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                        _tmpOwnerName = null;
                    } else {
                        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                    }
                    final String _tmpLicenseExpirationDate;
                    if (_cursor.isNull(_cursorIndexOfLicenseExpirationDate)) {
                        _tmpLicenseExpirationDate = null;
                    } else {
                        _tmpLicenseExpirationDate = _cursor.getString(_cursorIndexOfLicenseExpirationDate);
                    }
                    final String _tmpLicenseRegistAt;
                    if (_cursor.isNull(_cursorIndexOfLicenseRegistAt)) {
                        _tmpLicenseRegistAt = null;
                    } else {
                        _tmpLicenseRegistAt = _cursor.getString(_cursorIndexOfLicenseRegistAt);
                    }
                    final String _tmpLicenseInfoId;
                    if (_cursor.isNull(_cursorIndexOfLicenseInfoId)) {
                        _tmpLicenseInfoId = null;
                    } else {
                        _tmpLicenseInfoId = _cursor.getString(_cursorIndexOfLicenseInfoId);
                    }
                    _tmpLicenseInfo = new LicenseInfo(_tmpGroupName,_tmpHashedRelationId,_tmpTypeId,_tmpLicenseId,_tmpRecipientSubKey,_tmpLicenseRank,_tmpOwnerName,_tmpLicenseExpirationDate,_tmpLicenseRegistAt,_tmpLicenseInfoId);
                } else {
                    _tmpLicenseInfo = null;
                }
                _item = new LicenseInfo2(_tmpLicenseInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is used only once here, so it is released right after the cursor
            // closes, in finally, even when mapping throws.
            _statement.release();
        }
    }

    /**
     * Returns every car with its licenses, paired where a license's licenseInfoId equals the car's
     * carInfoId. The cursor is walked twice: once to gather keys and once to build results, with
     * one batched license query in between.
     */
    @Override
    public List<CarInfoWithLicenseInfo> loadCarList() {
        final String _sql = "SELECT * FROM FUNC029_CarInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The car query and the license query run in one transaction, so cars and licenses are
        // read as one consistent unit.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true);
            try {
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                final int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
                final int _cursorIndexOfCarInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "carInfoId");
                // Maps each distinct carInfoId to the list that fetchRelationshipLicenseInfo will
                // fill. An ArrayMap accepts a null key, which a car with a NULL carInfoId
                // produces.
                final ArrayMap<String, ArrayList<LicenseInfo>> _collectionLicenseInfoList = new ArrayMap<String, ArrayList<LicenseInfo>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfCarInfoId);
                    // Duplicate ids collapse to one entry. For example, cars c1, c1 and c2 give
                    // keys c1 and c2, and later both c1 cars share the same list object.
                    if (_collectionLicenseInfoList.getOrDefault(_tmpKey, null) == null) {
                         _collectionLicenseInfoList.put(_tmpKey, new ArrayList<LicenseInfo>());
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row zero.
                // Without it, that loop would see no rows.
                _cursor.moveToPosition(-1);
                // Must run after the key map is complete and before the result loop, because the
                // loop reads the lists this call fills.
                fetchRelationshipLicenseInfo(_collectionLicenseInfoList);
                final List<CarInfoWithLicenseInfo> _result = new ArrayList<CarInfoWithLicenseInfo>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final CarInfoWithLicenseInfo _item;
                    final AuthUserCarInfo _tmpCarInfo;
                    if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfAuthorityType) && _cursor.isNull(_cursorIndexOfCarInfoId))) {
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
                        final String _tmpAuthorityType;
                        if (_cursor.isNull(_cursorIndexOfAuthorityType)) {
                            _tmpAuthorityType = null;
                        } else {
                            _tmpAuthorityType = _cursor.getString(_cursorIndexOfAuthorityType);
                        }
                        final String _tmpCarInfoId;
                        if (_cursor.isNull(_cursorIndexOfCarInfoId)) {
                            _tmpCarInfoId = null;
                        } else {
                            _tmpCarInfoId = _cursor.getString(_cursorIndexOfCarInfoId);
                        }
                        _tmpCarInfo = new AuthUserCarInfo(_tmpGroupName,_tmpHashedRelationId,_tmpAuthorityType,_tmpCarInfoId);
                    } else {
                        _tmpCarInfo = null;
                    }
                    ArrayList<LicenseInfo> _tmpLicenseInfoList;
                    final String _tmpKey_1;
                    // The id is read from the cursor again rather than from _tmpCarInfo, because
                    // _tmpCarInfo may be null. A NULL id looks up the null key.
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfCarInfoId);
                    _tmpLicenseInfoList = _collectionLicenseInfoList.getOrDefault(_tmpKey_1, null);
                    // Fallback so the result never holds a null list. Every id from the first pass
                    // is already a key, so a car with no matching license gets its empty list from
                    // the map.
                    if (_tmpLicenseInfoList == null) {
                        _tmpLicenseInfoList = new ArrayList<LicenseInfo>();
                    }
                    _item = new CarInfoWithLicenseInfo(_tmpCarInfo,_tmpLicenseInfoList);
                    _result.add(_item);
                }
                // Marked successful only after every row is mapped. An exception during mapping
                // leaves it unmarked, and endTransaction rolls back the read-only transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the transaction after the inner finally has already closed the cursor and
            // released the statement.
            __db.endTransaction();
        }
    }

    /**
     * One-shot version of observeServiceList: same query and mapping, run on the caller's thread,
     * returning the list directly with no change tracking.
     */
    @Override
    public List<CarInfoHolder> loadServices() {
        final String _sql = "SELECT * FROM FUNC029_CarInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
            final int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
            final int _cursorIndexOfCarInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "carInfoId");
            final List<CarInfoHolder> _result = new ArrayList<CarInfoHolder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CarInfoHolder _item;
                final AuthUserCarInfo _tmpCarInfo;
                if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfAuthorityType) && _cursor.isNull(_cursorIndexOfCarInfoId))) {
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
                    final String _tmpAuthorityType;
                    if (_cursor.isNull(_cursorIndexOfAuthorityType)) {
                        _tmpAuthorityType = null;
                    } else {
                        _tmpAuthorityType = _cursor.getString(_cursorIndexOfAuthorityType);
                    }
                    final String _tmpCarInfoId;
                    if (_cursor.isNull(_cursorIndexOfCarInfoId)) {
                        _tmpCarInfoId = null;
                    } else {
                        _tmpCarInfoId = _cursor.getString(_cursorIndexOfCarInfoId);
                    }
                    _tmpCarInfo = new AuthUserCarInfo(_tmpGroupName,_tmpHashedRelationId,_tmpAuthorityType,_tmpCarInfoId);
                } else {
                    _tmpCarInfo = null;
                }
                _item = new CarInfoHolder(_tmpCarInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Synchronous counterpart of observeAuthUser. It returns the first response cache row, or null
     * when the table is empty.
     */
    @Override
    public FUNC029_AuthUserResponseCache getCache() {
        final String _sql = "SELECT * FROM FUNC029_AuthUserResponseCache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCorporationLimitFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "corporationLimitFlg");
            final FUNC029_AuthUserResponseCache _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCorporationLimitFlg;
                if (_cursor.isNull(_cursorIndexOfCorporationLimitFlg)) {
                    _tmpCorporationLimitFlg = null;
                } else {
                    _tmpCorporationLimitFlg = _cursor.getString(_cursorIndexOfCorporationLimitFlg);
                }
                _result = new FUNC029_AuthUserResponseCache(_tmpId,_tmpCorporationLimitFlg);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a car by two columns and attaches its licenses. carInfoId is compared with the
     * groupName column and serviceId with hashedRelationId.
     */
    @Override
    public CarInfoWithLicenseInfo findCar(final String carInfoId, final String serviceId) {
        final String _sql = "SELECT * FROM FUNC029_CarInfo WHERE groupName = ? AND hashedRelationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and a comparison with NULL is never true in SQL. So a
        // null carInfoId or serviceId yields no row and a null result.
        if (carInfoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, carInfoId);
        }
        _argIndex = 2;
        if (serviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true);
            try {
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                final int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
                final int _cursorIndexOfCarInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "carInfoId");
                // Licenses are fetched for every matching car, even though only the first car is
                // returned below.
                final ArrayMap<String, ArrayList<LicenseInfo>> _collectionLicenseInfoList = new ArrayMap<String, ArrayList<LicenseInfo>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfCarInfoId);
                    if (_collectionLicenseInfoList.getOrDefault(_tmpKey, null) == null) {
                         _collectionLicenseInfoList.put(_tmpKey, new ArrayList<LicenseInfo>());
                    }
                }
                _cursor.moveToPosition(-1);
                fetchRelationshipLicenseInfo(_collectionLicenseInfoList);
                final CarInfoWithLicenseInfo _result;
                // Only the first matching row becomes the result; further cars with the same
                // groupName and hashedRelationId are dropped. No match returns null.
                if (_cursor.moveToFirst()) {
                    final AuthUserCarInfo _tmpCarInfo;
                    if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfHashedRelationId) && _cursor.isNull(_cursorIndexOfAuthorityType) && _cursor.isNull(_cursorIndexOfCarInfoId))) {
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
                        final String _tmpAuthorityType;
                        if (_cursor.isNull(_cursorIndexOfAuthorityType)) {
                            _tmpAuthorityType = null;
                        } else {
                            _tmpAuthorityType = _cursor.getString(_cursorIndexOfAuthorityType);
                        }
                        final String _tmpCarInfoId;
                        if (_cursor.isNull(_cursorIndexOfCarInfoId)) {
                            _tmpCarInfoId = null;
                        } else {
                            _tmpCarInfoId = _cursor.getString(_cursorIndexOfCarInfoId);
                        }
                        _tmpCarInfo = new AuthUserCarInfo(_tmpGroupName,_tmpHashedRelationId,_tmpAuthorityType,_tmpCarInfoId);
                    } else {
                        _tmpCarInfo = null;
                    }
                    ArrayList<LicenseInfo> _tmpLicenseInfoList;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfCarInfoId);
                    _tmpLicenseInfoList = _collectionLicenseInfoList.getOrDefault(_tmpKey_1, null);
                    if (_tmpLicenseInfoList == null) {
                        _tmpLicenseInfoList = new ArrayList<LicenseInfo>();
                    }
                    _result = new CarInfoWithLicenseInfo(_tmpCarInfo,_tmpLicenseInfoList);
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

    /**
     * Returns the authorityType of the first car whose hashedRelationId matches. Null comes back
     * both when no row matches and when the matched column is NULL, so callers cannot tell the two
     * apart.
     */
    @Override
    public String findAuthorityType(final String hashedRelationId) {
        final String _sql = "SELECT authorityType FROM FUNC029_CarInfo WHERE hashedRelationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, hashedRelationId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only selected column, so it is read by position instead of being
                // looked up by name.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the groupName of the first car whose hashedRelationId equals the argument; the
     * carInfoId parameter is compared with hashedRelationId. A null argument binds NULL and
     * matches nothing, giving null.
     */
    @Override
    public String findGroupName(final String carInfoId) {
        final String _sql = "SELECT groupName FROM FUNC029_CarInfo WHERE hashedRelationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (carInfoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, carInfoId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the SpPassportInfo row whose id is 0, or null if there is none. Rows stored with any
     * other id are never returned here.
     */
    @Override
    public SpPassportInfo getAuthUser() {
        final String _sql = "SELECT * FROM FUNC029_SpPassportInfo WHERE id = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSpPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "spPassport");
            final int _cursorIndexOfSpPassportExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "spPassportExpiresIn");
            final SpPassportInfo _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSpPassport;
                if (_cursor.isNull(_cursorIndexOfSpPassport)) {
                    _tmpSpPassport = null;
                } else {
                    _tmpSpPassport = _cursor.getString(_cursorIndexOfSpPassport);
                }
                final long _tmpSpPassportExpiresIn;
                // spPassportExpiresIn is read as a long with no NULL branch, while spPassport maps
                // NULL to null.
                _tmpSpPassportExpiresIn = _cursor.getLong(_cursorIndexOfSpPassportExpiresIn);
                _result = new SpPassportInfo(_tmpId,_tmpSpPassport,_tmpSpPassportExpiresIn);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the superclass saveAuthUser inside one transaction. If it returns, everything written
     * during the call commits together. If it throws, setTransactionSuccessful is skipped and
     * endTransaction rolls all of it back. Transactions opened by this class's insert or delete
     * methods during the call nest inside this one.
     */
    @Override
    public void saveAuthUser(final FUNC029_ResponseAuthUser cache,
            final List<CarInfo> carInfoList) {
        __db.beginTransaction();
        try {
            super.saveAuthUser(cache, carInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Loads the license rows for the given car info ids, in chunks of at most 999 bind arguments.
    public void fetchRelationshipLicenseInfo(
            final ArrayMap<String, ArrayList<LicenseInfo>> _map) {
        // Fills each list in _map with the FUNC029_LicenseInfo rows whose licenseInfoId equals
        // that list's key. It returns nothing and mutates the lists in place, so callers must pass
        // the same lists they read afterwards.
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys, no query runs and the lists stay as they are.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // More than 999 keys would exceed SQLite's default limit on bind arguments, so the map is
        // split into chunks and each chunk recurses. Example: 2500 keys run three queries, of 999,
        // 999 and 502 keys.
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<LicenseInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<LicenseInfo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk map holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchRelationshipLicenseInfo(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<LicenseInfo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. When the size is an exact multiple of 999, the
            // counter is already zero and no empty query runs.
            if (_tmpIndex > 0) {
                fetchRelationshipLicenseInfo(_tmpInnerMap);
            }
            return;
        }
        // Columns are listed explicitly in a fixed order, which lets the cursor indices below be
        // the constants 0 to 9.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `groupName`,`hashedRelationId`,`typeId`,`licenseId`,`recipientSubKey`,`licenseRank`,`ownerName`,`licenseExpirationDate`,`licenseRegistAt`,`licenseInfoId` FROM `FUNC029_LicenseInfo` WHERE `licenseInfoId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated ? per key; for example, 3 keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order from index 1, and the order does not matter
        // for IN. A null key binds NULL, which IN never matches, so that list stays empty.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The key column is looked up by name. If it were absent, the method would return with
            // the lists unchanged, and finally would still close the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "licenseInfoId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGroupName = 0;
            final int _cursorIndexOfHashedRelationId = 1;
            final int _cursorIndexOfTypeId = 2;
            final int _cursorIndexOfLicenseId = 3;
            final int _cursorIndexOfRecipientSubKey = 4;
            final int _cursorIndexOfLicenseRank = 5;
            final int _cursorIndexOfOwnerName = 6;
            final int _cursorIndexOfLicenseExpirationDate = 7;
            final int _cursorIndexOfLicenseRegistAt = 8;
            final int _cursorIndexOfLicenseInfoId = 9;
            // One license row per iteration. Several rows with the same licenseInfoId all go into
            // the same list, in cursor order.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose key has no list in this map are skipped.
                final ArrayList<LicenseInfo> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final LicenseInfo _item_1;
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
                    final String _tmpTypeId;
                    if (_cursor.isNull(_cursorIndexOfTypeId)) {
                        _tmpTypeId = null;
                    } else {
                        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                    }
                    final String _tmpLicenseId;
                    if (_cursor.isNull(_cursorIndexOfLicenseId)) {
                        _tmpLicenseId = null;
                    } else {
                        _tmpLicenseId = _cursor.getString(_cursorIndexOfLicenseId);
                    }
                    final String _tmpRecipientSubKey;
                    if (_cursor.isNull(_cursorIndexOfRecipientSubKey)) {
                        _tmpRecipientSubKey = null;
                    } else {
                        _tmpRecipientSubKey = _cursor.getString(_cursorIndexOfRecipientSubKey);
                    }
                    final String _tmpLicenseRank;
                    if (_cursor.isNull(_cursorIndexOfLicenseRank)) {
                        _tmpLicenseRank = null;
                    } else {
                        _tmpLicenseRank = _cursor.getString(_cursorIndexOfLicenseRank);
                    }
                    final String _tmpOwnerName;
                    if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                        _tmpOwnerName = null;
                    } else {
                        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                    }
                    final String _tmpLicenseExpirationDate;
                    if (_cursor.isNull(_cursorIndexOfLicenseExpirationDate)) {
                        _tmpLicenseExpirationDate = null;
                    } else {
                        _tmpLicenseExpirationDate = _cursor.getString(_cursorIndexOfLicenseExpirationDate);
                    }
                    final String _tmpLicenseRegistAt;
                    if (_cursor.isNull(_cursorIndexOfLicenseRegistAt)) {
                        _tmpLicenseRegistAt = null;
                    } else {
                        _tmpLicenseRegistAt = _cursor.getString(_cursorIndexOfLicenseRegistAt);
                    }
                    final String _tmpLicenseInfoId;
                    if (_cursor.isNull(_cursorIndexOfLicenseInfoId)) {
                        _tmpLicenseInfoId = null;
                    } else {
                        _tmpLicenseInfoId = _cursor.getString(_cursorIndexOfLicenseInfoId);
                    }
                    _item_1 = new LicenseInfo(_tmpGroupName,_tmpHashedRelationId,_tmpTypeId,_tmpLicenseId,_tmpRecipientSubKey,_tmpLicenseRank,_tmpOwnerName,_tmpLicenseExpirationDate,_tmpLicenseRegistAt,_tmpLicenseInfoId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
