/*
 * Reads and writes a license-info cache kept in three tables, where owner rows are linked to
 * recipient rows through parentKey. Writes go through three INSERT OR REPLACE adapters and three
 * shared DELETE statements, all built once in the constructor on the same RoomDatabase. findByKey
 * reads the matching owner rows and gathers their parentKey values. It then calls
 * __fetchRelationshipRecipientInfo to load the matching recipient rows in one or more IN queries,
 * and pairs each owner row with its recipient list. observeAll exposes the first recipient row as
 * LiveData that is recomputed when the recipient table changes.
 */
package app.cache6;

import app.cache.LicenseInfoCache;
import app.cache.LicenseInfoRelationCache;
import app.cache.LicenseInfoSpmlResponseCache;
import app.cache.OwnerInfoResponseCache;
import app.cache.RecipientInfo;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.data.CurrentSelectedCar;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import app.memory.TextBuilder;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * DAO over three cache tables: owner info, SPML response and recipient info. Every write and the
 * owner read run between beginTransaction and endTransaction, and setTransactionSuccessful is reached only when the work finished without
 * throwing.
 */
public final class LicenseInfoCacheDao extends BaseSolarCumulativeDao {
    /**
     * Database that every adapter and shared statement below is bound to; each method checks the
     * transaction state and opens and ends its transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * Adapter for the owner table; insert passes it the whole varargs array, and each element is
     * bound and executed in turn inside one transaction.
     */
    public final OwnerInfoInsert __insertionAdapterOfOwnerInfoResponseCache;

    /**
     * Adapter for the SPML table. update writes through it, so an update is an INSERT OR REPLACE
     * and not an SQL UPDATE, and a row that does not exist yet is created rather than ignored.
     */
    public final SpmlCacheInsert __insertionAdapterOfLicenseInfoSpmlResponseCache;

    /**
     * Adapter for the recipient table, fed a List by insertAll.
     */
    public final RecipientInfoInsert __insertionAdapterOfRecipientInfo;

    /**
     * Shared DELETE on the SPML table, keyed by relationId and groupName; each use acquires it and
     * must release it afterwards so the same statement can be handed out again.
     */
    public final SpmlCacheDelete __preparedStmtOfDeleteByKey;

    /**
     * Shared DELETE on the owner table with the same two parameters, used by deleteStale.
     */
    public final OwnerInfoDelete __preparedStmtOfDeleteStale;

    /**
     * Shared DELETE on the recipient table with the same two parameters, used by deleteOthers.
     */
    public final RecipientInfoDelete __preparedStmtOfDeleteOthers;

    /**
     * All six helpers receive the one database passed in, so their statements run inside whatever
     * transaction the methods below open on it.
     */
    public LicenseInfoCacheDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOwnerInfoResponseCache = new OwnerInfoInsert(__db);
        this.__insertionAdapterOfLicenseInfoSpmlResponseCache = new SpmlCacheInsert(__db);
        this.__insertionAdapterOfRecipientInfo = new RecipientInfoInsert(__db);
        this.__preparedStmtOfDeleteByKey = new SpmlCacheDelete(__db);
        this.__preparedStmtOfDeleteStale = new OwnerInfoDelete(__db);
        this.__preparedStmtOfDeleteOthers = new RecipientInfoDelete(__db);
    }

    /**
     * Writes owner rows with INSERT OR REPLACE, so a row that clashes with an existing row on a
     * unique constraint replaces it; an empty array still opens and commits a transaction that
     * writes nothing.
     */
    @Override
    public final void insert(final OwnerInfoResponseCache... ownerInfoResponseCaches) {
        // The check runs before beginTransaction, so a call that it rejects never leaves a
        // transaction open.
        this.__db.assertNotSuspendingTransaction();
        // beginTransaction is called before the try, so the endTransaction in finally runs only after beginTransaction has run.
        this.__db.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and control goes straight to endTransaction.
            __insertionAdapterOfOwnerInfoResponseCache.insert(ownerInfoResponseCaches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Despite its name, this writes SPML rows through the insertion adapter: an element that
     * conflicts with an existing row replaces it, and any other element is added. If one element
     * throws, the elements already written by this call are discarded with the rest.
     */
    @Override
    public final void update(final LicenseInfoSpmlResponseCache... licenseInfoSpmlResponseCaches) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfLicenseInfoSpmlResponseCache.insert(licenseInfoSpmlResponseCaches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts recipient rows as one batch. An empty list still runs the beginTransaction, setTransactionSuccessful, endTransaction
     * sequence.
     */
    @Override
    public final void insertAll(final List<RecipientInfo> recipientInfos) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each list element is bound through RecipientInfoInsert.bind and executed; a failure
            // on any element rolls back every row written by this call.
            __insertionAdapterOfRecipientInfo.insert(recipientInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the SPML rows whose relationId and groupName both match. Parameter 1 is relationId
     * and parameter 2 is groupName, which follows the SQL order rather than the argument order, so
     * deleteByKey("g", "r") binds "r" and then "g". A null argument is bound as NULL, and because
     * relationId = NULL is never true in SQL, such a call deletes nothing.
     */
    @Override
    public final void deleteByKey(final String groupId, final String relationId) {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement has to go back through release in the finally below, or the
        // shared statement cannot be handed out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        // Binding happens before beginTransaction. The statement is released in finally whether or not the
        // delete throws.
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so a call that matches nothing returns exactly
            // like one that deletes rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    /**
     * Uses the same binding and transaction order as deleteByKey, but on the owner table:
     * relationId goes to parameter 1 and groupName to parameter 2, and a null for either one
     * matches no row. Recipient rows for the same pair are removed separately through
     * deleteOthers.
     */
    @Override
    public final void deleteStale(final String groupId, final String relationId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStale.acquire();
        int _argIndex = 1;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, so the statement is handed back only after the
            // delete has been committed or rolled back.
            __db.endTransaction();
            __preparedStmtOfDeleteStale.release(_stmt);
        }
    }

    /**
     * Deletes the recipient rows for one relationId and groupName pair. This is the table that
     * findByKey reads through parentKey and that observeAll watches, so a deletion here triggers a
     * new observeAll emission.
     */
    @Override
    public final void deleteOthers(final String groupId, final String relationId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOthers.acquire();
        int _argIndex = 1;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOthers.release(_stmt);
        }
    }

    /**
     * Runs the base refresh between beginTransaction and endTransaction, so setTransactionSuccessful is reached only when super.refresh
     * returns normally.
     */
    @Override
    public final void refresh(final CurrentSelectedCar car) {
        __db.beginTransaction();
        try {
            // Any work that super.refresh does on this same database on this thread falls inside
            // this transaction, and is committed or discarded together with it.
            super.refresh(car);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one LicenseInfoCache for each owner row that matches relationId, groupName and a
     * fixed typeId. Each element is paired with the recipient rows whose parentKey equals that
     * owner row's parentKey. The raw List holds LicenseInfoCache elements. When no owner row
     * matches, the result is an empty list and no recipient query runs, because the key map stays
     * empty.
     */
    @Override
    public final List findByKey(final String groupId, final String relationId) {
        // The three placeholders are bound as relationId, groupName and then the fixed typeId;
        // changing the order in the SQL means changing the bind indexes below.
        final String _sql = "SELECT * FROM FUNC313_GetLicenseInfoOwnerInfoResponseCache WHERE relationId = ? AND groupName = ? AND typeId = ?";
        // 3 is the placeholder count and must stay equal to the number of ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 3;
        // The third parameter is always this fixed string and never a caller value, so rows with
        // any other typeId are never returned.
        _statement.bindString(_argIndex, "remotesv");
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The owner query and the recipient fetch below both run inside the same beginTransaction … endTransaction
            // span.
            final Cursor _cursor = DBUtil.query(__db, _statement, true);
            try {
                // Columns are looked up by name, so a column missing from the result throws here,
                // inside the transaction, and the transaction is not marked successful.
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
                final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseId");
                final int _cursorIndexOfIssuerId = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerId");
                final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                final int _cursorIndexOfCompanyFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFlg");
                final int _cursorIndexOfLicenseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRank");
                final int _cursorIndexOfLimitNumberOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "limitNumberOfLicenseId");
                final int _cursorIndexOfLicenseResidue = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseResidue");
                final int _cursorIndexOfLicenseRegistAt = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRegistAt");
                // The nested relation's columns carry prefixed names in the table; they are read
                // into the _1 variables and the attributeInfo and linkInfoRegistAt variables
                // below.
                final int _cursorIndexOfGroupName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relationInfoGroupName");
                final int _cursorIndexOfRelationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relationInfoRelationId");
                final int _cursorIndexOfAttributeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeInfo");
                final int _cursorIndexOfLinkInfoRegistAt = CursorUtil.getColumnIndexOrThrow(_cursor, "linkInfoRegistAt");
                // Maps each distinct non-null parentKey to its recipient list; rows that have the
                // same parentKey end up sharing one list instance.
                final ArrayMap<String, ArrayList<RecipientInfo>> _collectionRecipientInfo = new ArrayMap<String, ArrayList<RecipientInfo>>();
                // This first pass only collects keys and builds no objects. For parentKey values
                // A, A and B it leaves two entries, A and B, each holding an empty list.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfParentKey)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfParentKey);
                        ArrayList<RecipientInfo> _tmpRelation = _collectionRecipientInfo.getOrDefault(_tmpKey, null);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<RecipientInfo>();
                            _collectionRecipientInfo.put(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts
                // again at row 0; without it, the second pass would see no rows at all.
                _cursor.moveToPosition(-1);
                // Fills the lists held in the map in place, so the second pass finds the
                // recipients already attached.
                __fetchRelationshipRecipientInfo(_collectionRecipientInfo);
                // Sized to the row count because each owner row adds exactly one element,
                // including rows whose owner object turns out null.
                final List<LicenseInfoCache> _result = new ArrayList<LicenseInfoCache>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final OwnerInfoResponseCache _item;
                    // Only a row whose fifteen columns are all NULL yields a null owner. A single
                    // non-null column is enough to build the object, with its other fields left
                    // null.
                    if (_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfRelationId) && _cursor.isNull(_cursorIndexOfParentKey) && _cursor.isNull(_cursorIndexOfLicenseId) && _cursor.isNull(_cursorIndexOfIssuerId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCompanyFlg) && _cursor.isNull(_cursorIndexOfLicenseRank) && _cursor.isNull(_cursorIndexOfLimitNumberOfLicenseId) && _cursor.isNull(_cursorIndexOfLicenseResidue) && _cursor.isNull(_cursorIndexOfLicenseRegistAt) && _cursor.isNull(_cursorIndexOfGroupName_1) && _cursor.isNull(_cursorIndexOfRelationId_1) && _cursor.isNull(_cursorIndexOfAttributeInfo) && _cursor.isNull(_cursorIndexOfLinkInfoRegistAt)) {
                        _item = null;
                    } else {
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpRelationId;
                        if (_cursor.isNull(_cursorIndexOfRelationId)) {
                            _tmpRelationId = null;
                        } else {
                            _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                        }
                        final String _tmpParentKey;
                        if (_cursor.isNull(_cursorIndexOfParentKey)) {
                            _tmpParentKey = null;
                        } else {
                            _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
                        }
                        final String _tmpLicenseId;
                        if (_cursor.isNull(_cursorIndexOfLicenseId)) {
                            _tmpLicenseId = null;
                        } else {
                            _tmpLicenseId = _cursor.getString(_cursorIndexOfLicenseId);
                        }
                        final String _tmpIssuerId;
                        if (_cursor.isNull(_cursorIndexOfIssuerId)) {
                            _tmpIssuerId = null;
                        } else {
                            _tmpIssuerId = _cursor.getString(_cursorIndexOfIssuerId);
                        }
                        final String _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                        }
                        final String _tmpCompanyFlg;
                        if (_cursor.isNull(_cursorIndexOfCompanyFlg)) {
                            _tmpCompanyFlg = null;
                        } else {
                            _tmpCompanyFlg = _cursor.getString(_cursorIndexOfCompanyFlg);
                        }
                        // Integer columns use boxed Integer so that a NULL stays null instead of
                        // becoming 0.
                        final Integer _tmpLicenseRank;
                        if (_cursor.isNull(_cursorIndexOfLicenseRank)) {
                            _tmpLicenseRank = null;
                        } else {
                            _tmpLicenseRank = _cursor.getInt(_cursorIndexOfLicenseRank);
                        }
                        final Integer _tmpLimitNumberOfLicenseId;
                        if (_cursor.isNull(_cursorIndexOfLimitNumberOfLicenseId)) {
                            _tmpLimitNumberOfLicenseId = null;
                        } else {
                            _tmpLimitNumberOfLicenseId = _cursor.getInt(_cursorIndexOfLimitNumberOfLicenseId);
                        }
                        final Integer _tmpLicenseResidue;
                        if (_cursor.isNull(_cursorIndexOfLicenseResidue)) {
                            _tmpLicenseResidue = null;
                        } else {
                            _tmpLicenseResidue = _cursor.getInt(_cursorIndexOfLicenseResidue);
                        }
                        final String _tmpLicenseRegistAt;
                        if (_cursor.isNull(_cursorIndexOfLicenseRegistAt)) {
                            _tmpLicenseRegistAt = null;
                        } else {
                            _tmpLicenseRegistAt = _cursor.getString(_cursorIndexOfLicenseRegistAt);
                        }
                        final LicenseInfoRelationCache _tmpRelationInfo;
                        // The nested relation object is null only when its four columns are all
                        // NULL, regardless of the owner fields.
                        if (_cursor.isNull(_cursorIndexOfGroupName_1) && _cursor.isNull(_cursorIndexOfRelationId_1) && _cursor.isNull(_cursorIndexOfAttributeInfo) && _cursor.isNull(_cursorIndexOfLinkInfoRegistAt)) {
                            _tmpRelationInfo = null;
                        } else {
                            final String _tmpGroupName_1;
                            if (_cursor.isNull(_cursorIndexOfGroupName_1)) {
                                _tmpGroupName_1 = null;
                            } else {
                                _tmpGroupName_1 = _cursor.getString(_cursorIndexOfGroupName_1);
                            }
                            final String _tmpRelationId_1;
                            if (_cursor.isNull(_cursorIndexOfRelationId_1)) {
                                _tmpRelationId_1 = null;
                            } else {
                                _tmpRelationId_1 = _cursor.getString(_cursorIndexOfRelationId_1);
                            }
                            final String _tmpAttributeInfo;
                            if (_cursor.isNull(_cursorIndexOfAttributeInfo)) {
                                _tmpAttributeInfo = null;
                            } else {
                                _tmpAttributeInfo = _cursor.getString(_cursorIndexOfAttributeInfo);
                            }
                            final String _tmpLinkInfoRegistAt;
                            if (_cursor.isNull(_cursorIndexOfLinkInfoRegistAt)) {
                                _tmpLinkInfoRegistAt = null;
                            } else {
                                _tmpLinkInfoRegistAt = _cursor.getString(_cursorIndexOfLinkInfoRegistAt);
                            }
                            _tmpRelationInfo = new LicenseInfoRelationCache(_tmpGroupName_1, _tmpRelationId_1, _tmpAttributeInfo, _tmpLinkInfoRegistAt);
                        }
                        _item = new OwnerInfoResponseCache(_tmpGroupName, _tmpRelationId, _tmpParentKey, _tmpLicenseId, _tmpIssuerId, _tmpTypeId, _tmpCompanyFlg, _tmpLicenseRank, _tmpLimitNumberOfLicenseId, _tmpLicenseResidue, _tmpLicenseRegistAt, _tmpRelationInfo);
                    }
                    final ArrayList<RecipientInfo> _tmpRecipientInfoCollection;
                    // A null parentKey is never put into the map, so such a row gets no
                    // recipients.
                    if (!_cursor.isNull(_cursorIndexOfParentKey)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentKey);
                        _tmpRecipientInfoCollection = _collectionRecipientInfo.getOrDefault(_tmpKey_1, null);
                    } else {
                        _tmpRecipientInfoCollection = null;
                    }
                    final ArrayList<RecipientInfo> _tmpRecipientInfoCollection_1;
                    // A missing list becomes a new empty list, so LicenseInfoCache never receives
                    // null here. Owners with the same parentKey receive the same list object, so a
                    // change made through one is seen by the others.
                    if (_tmpRecipientInfoCollection == null) {
                        _tmpRecipientInfoCollection_1 = new ArrayList<RecipientInfo>();
                    } else {
                        _tmpRecipientInfoCollection_1 = _tmpRecipientInfoCollection;
                    }
                    final LicenseInfoCache _item_1 = new LicenseInfoCache(_item, _tmpRecipientInfoCollection_1);
                    _result.add(_item_1);
                }
                // setTransactionSuccessful is called just before return; if mapping any row throws, it is skipped.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and query are released before endTransaction runs in the outer finally.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Watches the recipient table and emits only its first row as a RecipientInfo, or null when
     * the table is empty; the query has no ORDER BY, so the first row is whichever row SQLite
     * returns first.
     */
    @Override
    public final LiveData<RecipientInfo> observeAll() {
        final String _sql = "SELECT * FROM FUNC313_GetLicenseInfoRecipientInfoResponseCache";
        // Acquired once with no parameters, and reused by every run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData reruns the callable whenever a write invalidates the named table, for as
        // long as the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FUNC313_GetLicenseInfoRecipientInfoResponseCache"}, new Callable<RecipientInfo>() {
            @Override
            public final RecipientInfo call() {
                // Runs as a single query outside any explicit transaction, unlike findByKey.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
                    final int _cursorIndexOfCgcFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "cgcFlg");
                    final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
                    final int _cursorIndexOfEncryptedRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedRecipientName");
                    final int _cursorIndexOfIssuerId = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerId");
                    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                    final int _cursorIndexOfLicenseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRank");
                    final int _cursorIndexOfGclicenseIssueAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "gclicenseIssueAuthority");
                    final int _cursorIndexOfLimitNumberOfGc = CursorUtil.getColumnIndexOrThrow(_cursor, "limitNumberOfGc");
                    final int _cursorIndexOfLicenseResidue = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseResidue");
                    final int _cursorIndexOfLicenseRegistAt = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRegistAt");
                    final RecipientInfo _result;
                    // moveToFirst returns false on an empty table, which leads to the null result
                    // below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpRelationId;
                        if (_cursor.isNull(_cursorIndexOfRelationId)) {
                            _tmpRelationId = null;
                        } else {
                            _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                        }
                        final int _tmpIndex;
                        // index is a primitive int and is read without a null check.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpParentKey;
                        if (_cursor.isNull(_cursorIndexOfParentKey)) {
                            _tmpParentKey = null;
                        } else {
                            _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
                        }
                        final String _tmpCgcFlg;
                        if (_cursor.isNull(_cursorIndexOfCgcFlg)) {
                            _tmpCgcFlg = null;
                        } else {
                            _tmpCgcFlg = _cursor.getString(_cursorIndexOfCgcFlg);
                        }
                        final String _tmpRecipientId;
                        if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                            _tmpRecipientId = null;
                        } else {
                            _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
                        }
                        final String _tmpEncryptedRecipientName;
                        if (_cursor.isNull(_cursorIndexOfEncryptedRecipientName)) {
                            _tmpEncryptedRecipientName = null;
                        } else {
                            _tmpEncryptedRecipientName = _cursor.getString(_cursorIndexOfEncryptedRecipientName);
                        }
                        final String _tmpIssuerId;
                        if (_cursor.isNull(_cursorIndexOfIssuerId)) {
                            _tmpIssuerId = null;
                        } else {
                            _tmpIssuerId = _cursor.getString(_cursorIndexOfIssuerId);
                        }
                        final String _tmpExpirationDate;
                        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                            _tmpExpirationDate = null;
                        } else {
                            _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
                        }
                        final Integer _tmpLicenseRank;
                        if (_cursor.isNull(_cursorIndexOfLicenseRank)) {
                            _tmpLicenseRank = null;
                        } else {
                            _tmpLicenseRank = _cursor.getInt(_cursorIndexOfLicenseRank);
                        }
                        final String _tmpGclicenseIssueAuthority;
                        if (_cursor.isNull(_cursorIndexOfGclicenseIssueAuthority)) {
                            _tmpGclicenseIssueAuthority = null;
                        } else {
                            _tmpGclicenseIssueAuthority = _cursor.getString(_cursorIndexOfGclicenseIssueAuthority);
                        }
                        final Integer _tmpLimitNumberOfGc;
                        if (_cursor.isNull(_cursorIndexOfLimitNumberOfGc)) {
                            _tmpLimitNumberOfGc = null;
                        } else {
                            _tmpLimitNumberOfGc = _cursor.getInt(_cursorIndexOfLimitNumberOfGc);
                        }
                        final Integer _tmpLicenseResidue;
                        if (_cursor.isNull(_cursorIndexOfLicenseResidue)) {
                            _tmpLicenseResidue = null;
                        } else {
                            _tmpLicenseResidue = _cursor.getInt(_cursorIndexOfLicenseResidue);
                        }
                        final String _tmpLicenseRegistAt;
                        if (_cursor.isNull(_cursorIndexOfLicenseRegistAt)) {
                            _tmpLicenseRegistAt = null;
                        } else {
                            _tmpLicenseRegistAt = _cursor.getString(_cursorIndexOfLicenseRegistAt);
                        }
                        _result = new RecipientInfo(_tmpGroupName, _tmpRelationId, _tmpIndex, _tmpParentKey, _tmpCgcFlg, _tmpRecipientId, _tmpEncryptedRecipientName, _tmpIssuerId, _tmpExpirationDate, _tmpLicenseRank, _tmpGclicenseIssueAuthority, _tmpLimitNumberOfGc, _tmpLicenseResidue, _tmpLicenseRegistAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Appends recipient rows to the lists already in _map, matching each row's parentKey against
     * the map's keys, which the caller must seed with lists first, as findByKey does. Rows are
     * appended rather than replaced, so calling this twice on the same map adds every matching row
     * a second time.
     */
    public final void __fetchRelationshipRecipientInfo(
            final ArrayMap<String, ArrayList<RecipientInfo>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map returns before any SQL is built or run.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind parameters, so larger key sets are fetched in chunks.
        if (_map.size() > 999) {
            // Keys are copied in map order into inner maps of at most 999 entries, and each inner
            // map is fetched recursively; 2500 keys give chunks of 999, 999 and 502. The inner
            // maps hold the same list objects as _map, so the fetched rows land in _map's lists.
            ArrayMap<String, ArrayList<RecipientInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<RecipientInfo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipRecipientInfo(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RecipientInfo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; when the size is an exact multiple of 999, _tmpIndex
            // is 0 here and nothing extra runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipRecipientInfo(_tmpInnerMap);
            }
            // This return keeps the chunked path from falling through to a single query over every
            // key.
            return;
        }
        // The column list fixes the positions read below: groupName is 0, parentKey is 3 and
        // licenseRegistAt is 13.
        final StringBuilder _stringBuilder = TextBuilder.create("SELECT `groupName`,`relationId`,`index`,`parentKey`,`cgcFlg`,`recipientId`,`encryptedRecipientName`,`issuerId`,`expirationDate`,`licenseRank`,`gclicenseIssueAuthority`,`limitNumberOfGc`,`licenseResidue`,`licenseRegistAt` FROM `FUNC313_GetLicenseInfoRecipientInfoResponseCache` WHERE `parentKey` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, separated by commas; with 3 keys the clause ends as IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, filling the placeholders one by one; because
        // they are matched with IN, this order does not change which rows come back.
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
            // This lookup does not throw when the column is missing: if parentKey is absent, the
            // method returns and leaves every list as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions must stay in step with the SELECT column list above.
            final int _cursorIndexOfGroupName = 0;
            final int _cursorIndexOfRelationId = 1;
            final int _cursorIndexOfIndex = 2;
            final int _cursorIndexOfParentKey = 3;
            final int _cursorIndexOfCgcFlg = 4;
            final int _cursorIndexOfRecipientId = 5;
            final int _cursorIndexOfEncryptedRecipientName = 6;
            final int _cursorIndexOfIssuerId = 7;
            final int _cursorIndexOfExpirationDate = 8;
            final int _cursorIndexOfLicenseRank = 9;
            final int _cursorIndexOfGclicenseIssueAuthority = 10;
            final int _cursorIndexOfLimitNumberOfGc = 11;
            final int _cursorIndexOfLicenseResidue = 12;
            final int _cursorIndexOfLicenseRegistAt = 13;
            while (_cursor.moveToNext()) {
                // Rows with a NULL parentKey are skipped, and so are rows whose key is not in
                // _map.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<RecipientInfo> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                    if (_tmpRelation != null) {
                        final RecipientInfo _item_1;
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpRelationId;
                        if (_cursor.isNull(_cursorIndexOfRelationId)) {
                            _tmpRelationId = null;
                        } else {
                            _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                        }
                        final int _tmpIndex_1;
                        _tmpIndex_1 = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpParentKey;
                        if (_cursor.isNull(_cursorIndexOfParentKey)) {
                            _tmpParentKey = null;
                        } else {
                            _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
                        }
                        final String _tmpCgcFlg;
                        if (_cursor.isNull(_cursorIndexOfCgcFlg)) {
                            _tmpCgcFlg = null;
                        } else {
                            _tmpCgcFlg = _cursor.getString(_cursorIndexOfCgcFlg);
                        }
                        final String _tmpRecipientId;
                        if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                            _tmpRecipientId = null;
                        } else {
                            _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
                        }
                        final String _tmpEncryptedRecipientName;
                        if (_cursor.isNull(_cursorIndexOfEncryptedRecipientName)) {
                            _tmpEncryptedRecipientName = null;
                        } else {
                            _tmpEncryptedRecipientName = _cursor.getString(_cursorIndexOfEncryptedRecipientName);
                        }
                        final String _tmpIssuerId;
                        if (_cursor.isNull(_cursorIndexOfIssuerId)) {
                            _tmpIssuerId = null;
                        } else {
                            _tmpIssuerId = _cursor.getString(_cursorIndexOfIssuerId);
                        }
                        final String _tmpExpirationDate;
                        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                            _tmpExpirationDate = null;
                        } else {
                            _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
                        }
                        final Integer _tmpLicenseRank;
                        if (_cursor.isNull(_cursorIndexOfLicenseRank)) {
                            _tmpLicenseRank = null;
                        } else {
                            _tmpLicenseRank = _cursor.getInt(_cursorIndexOfLicenseRank);
                        }
                        final String _tmpGclicenseIssueAuthority;
                        if (_cursor.isNull(_cursorIndexOfGclicenseIssueAuthority)) {
                            _tmpGclicenseIssueAuthority = null;
                        } else {
                            _tmpGclicenseIssueAuthority = _cursor.getString(_cursorIndexOfGclicenseIssueAuthority);
                        }
                        final Integer _tmpLimitNumberOfGc;
                        if (_cursor.isNull(_cursorIndexOfLimitNumberOfGc)) {
                            _tmpLimitNumberOfGc = null;
                        } else {
                            _tmpLimitNumberOfGc = _cursor.getInt(_cursorIndexOfLimitNumberOfGc);
                        }
                        final Integer _tmpLicenseResidue;
                        if (_cursor.isNull(_cursorIndexOfLicenseResidue)) {
                            _tmpLicenseResidue = null;
                        } else {
                            _tmpLicenseResidue = _cursor.getInt(_cursorIndexOfLicenseResidue);
                        }
                        final String _tmpLicenseRegistAt;
                        if (_cursor.isNull(_cursorIndexOfLicenseRegistAt)) {
                            _tmpLicenseRegistAt = null;
                        } else {
                            _tmpLicenseRegistAt = _cursor.getString(_cursorIndexOfLicenseRegistAt);
                        }
                        _item_1 = new RecipientInfo(_tmpGroupName, _tmpRelationId, _tmpIndex_1, _tmpParentKey, _tmpCgcFlg, _tmpRecipientId, _tmpEncryptedRecipientName, _tmpIssuerId, _tmpExpirationDate, _tmpLicenseRank, _tmpGclicenseIssueAuthority, _tmpLimitNumberOfGc, _tmpLicenseResidue, _tmpLicenseRegistAt);
                        // The row is appended to the list the caller holds, which is how findByKey
                        // receives the results.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
