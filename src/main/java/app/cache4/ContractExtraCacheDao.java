/*
 * Reads and writes a cached contract record and its nested option data over a Room database.
 * Writes go through insertion adapters and shared delete statements, each in its own transaction,
 * while clearRelation and replaceContract wrap the superclass logic in one transaction so all of
 * its steps commit or roll back together. Reads start at loadContract, which collects the
 * contract's hashedRelationId and calls fillOptionServices; that method collects relationKey
 * values and calls fillInclusionOptions and fillSubOptions. Each fill method appends rows to lists
 * already in the map it is given, and it splits more than 999 keys into batches.
 */
package app.cache4;

public final class ContractExtraCacheDao extends ContractCacheBase {
    /**
     * Database that every method runs its queries and transactions on; the constructor passes this
     * same instance to every adapter and statement.
     */
    public final androidx.room.RoomDatabase __db;
    /**
     * Adapter behind insertContracts, which hands it the whole varargs array in one call.
     */
    public final app.cache4.ContractExtraInserter __insertionAdapterOfContractExtraResponseCache;
    /**
     * Adapter behind insertServicePlans; the list is inserted in one call inside that method's
     * transaction.
     */
    public final app.cache4.OptionServiceInserter __insertionAdapterOfOptionServiceInformationResponseCache;
    /**
     * Adapter behind insertDevices.
     */
    public final app.cache4.InclusionOptionInserter __insertionAdapterOfInclusionOptionServiceTypeCache;
    /**
     * Adapter behind insertDirections.
     */
    public final app.cache4.SubOptionInserter __insertionAdapterOfSubOptionInformationCache;
    /**
     * Shared delete statement that deleteContract acquires, binds with relationKey then
     * deviceIdentification, and releases after each use.
     */
    public final app.cache4.ContractExtraDeleter __preparedStmtOfDeleteContract;
    /**
     * Shared statement that deleteDevices acquires and releases on each call.
     */
    public final app.cache4.OptionServiceDeleter __preparedStmtOfDeleteDevices;
    /**
     * Shared statement that deleteServicePlans acquires and releases on each call.
     */
    public final app.cache4.InclusionOptionDeleter __preparedStmtOfDeleteServicePlans;
    /**
     * Shared statement that deleteDirections acquires and releases on each call.
     */
    public final app.cache4.SubOptionDeleter __preparedStmtOfDeleteDirections;

    /**
     * Builds every adapter and statement once against the given database, so later calls reuse
     * them instead of compiling new ones.
     */
    public ContractExtraCacheDao(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContractExtraResponseCache = new app.cache4.ContractExtraInserter(__db);
        this.__insertionAdapterOfOptionServiceInformationResponseCache = new app.cache4.OptionServiceInserter(__db);
        this.__insertionAdapterOfInclusionOptionServiceTypeCache = new app.cache4.InclusionOptionInserter(__db);
        this.__insertionAdapterOfSubOptionInformationCache = new app.cache4.SubOptionInserter(__db);
        this.__preparedStmtOfDeleteContract = new app.cache4.ContractExtraDeleter(__db);
        new java.util.concurrent.atomic.AtomicBoolean(false);
        this.__preparedStmtOfDeleteDevices = new app.cache4.OptionServiceDeleter(__db);
        new java.util.concurrent.atomic.AtomicBoolean(false);
        this.__preparedStmtOfDeleteServicePlans = new app.cache4.InclusionOptionDeleter(__db);
        new java.util.concurrent.atomic.AtomicBoolean(false);
        this.__preparedStmtOfDeleteDirections = new app.cache4.SubOptionDeleter(__db);
        new java.util.concurrent.atomic.AtomicBoolean(false);
    }

    /**
     * Runs the superclass clearRelation inside one transaction, so every statement it issues is
     * kept or undone as a group.
     */
    @java.lang.Override
    public final void clearRelation(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        __db.beginTransaction();
        try {
            super.clearRelation(relationKey, deviceIdentification);
            // Reached only if super.clearRelation returns normally; when it throws, this is
            // skipped and endTransaction rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path, committing if it was marked successful and
            // rolling back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Fills the lists in map with inclusion option rows whose relationKey equals the list's key.
     * The caller creates one empty list per key. This method only appends and never adds keys, so
     * rows whose relationKey is not in map are dropped. fillOptionServices calls it with
     * relationKey values taken from option service rows.
     */
    public final void fillInclusionOptions(
    final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>> map) {
        final java.util.Set<java.lang.String> _mapKeySetVar = map.keySet();
        // No keys means no query, so an empty IN () list is never issued.
        if (_mapKeySetVar.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 bind parameters
        if (map.size() > 999) {
            // Example: with 2500 keys the loop calls this method with batches of 999, 999 and then
            // 502 keys. Each batch holds the caller's own list objects, so rows added during a
            // batch show up in the original map.
            androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>> _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                // The pre-increment counts the key just copied; at 999 the batch is queried and a
                // fresh map is started.
                if (++_tmpIndex == 999) {
                    // A map of at most 999 keys skips this branch on recursion and takes the
                    // direct query path below.
                    fillInclusionOptions(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the last partial batch; this is skipped when the key count is an exact
            // multiple of 999.
            if (_tmpIndex > 0) {
                fillInclusionOptions(_tmpInnerMap);
            }
            return;
        }
        // Selects five columns in a fixed order, and the reads below use positions 0 to 4, so
        // adding or moving a column here means changing those reads.
        final java.lang.StringBuilder _stringBuilder = new java.lang.StringBuilder("SELECT `groupName`,`hashedRelationId`,`optionIndex`,`inclusionOptionServiceType`,`relationKey` FROM `FUNC094_InclusionOptionServiceTypeResponseCache` WHERE `relationKey` IN (");
        final int _inputSize = _mapKeySetVar.size();
        // Appends one comma-separated ? per key; three keys give ?,?,? inside the parentheses.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final java.lang.String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders appended above.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex;
        _argIndex = 1;
        // Bind positions start at 1 and follow the key set's iteration order. A null key binds
        // NULL, which an SQL IN test never matches.
        for (java.lang.String _item : _mapKeySetVar) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        // When reached from loadContract, this runs inside that method's transaction, so parent
        // and child rows come from the same read.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfRelationKey;
            _cursorIndexOfRelationKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "relationKey");
            // If the relationKey column is absent, the method returns and every list stays as the
            // caller left it.
            if (_cursorIndexOfRelationKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final java.lang.String _key;
                _key = _cursor.getString(_cursorIndexOfRelationKey);
                final java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache> _tmpRelation;
                // getOrDefault gives null when this row's key is not in map, and such a row is
                // skipped.
                _tmpRelation = map.getOrDefault(_key, null);
                if (_tmpRelation != null) {
                    final java.lang.String _tmpGroupName;
                    if (_cursor.isNull(0)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(0);
                    }
                    final java.lang.String _tmpHashedRelationId;
                    if (_cursor.isNull(1)) {
                        _tmpHashedRelationId = null;
                    } else {
                        _tmpHashedRelationId = _cursor.getString(1);
                    }
                    final int _tmpOptionIndex;
                    // optionIndex is read as an int with no null check, unlike the string columns.
                    _tmpOptionIndex = _cursor.getInt(2);
                    final java.lang.String _tmpInclusionOptionServiceType;
                    if (_cursor.isNull(3)) {
                        _tmpInclusionOptionServiceType = null;
                    } else {
                        _tmpInclusionOptionServiceType = _cursor.getString(3);
                    }
                    final java.lang.String _tmpRelationKey;
                    if (_cursor.isNull(4)) {
                        _tmpRelationKey = null;
                    } else {
                        _tmpRelationKey = _cursor.getString(4);
                    }
                    final app.cache5.InclusionOptionServiceTypeCache _item_1;
                    // The constructor arguments follow the SELECT column order: groupName,
                    // hashedRelationId, optionIndex, inclusionOptionServiceType, relationKey.
                    _item_1 = new app.cache5.InclusionOptionServiceTypeCache(_tmpGroupName, _tmpHashedRelationId, _tmpOptionIndex, _tmpInclusionOptionServiceType, _tmpRelationKey);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally, so an exception while reading rows still closes the cursor.
            _cursor.close();
        }
    }

    /**
     * Runs the superclass replaceContract inside one transaction, so all of the database work it
     * does is committed or rolled back together.
     */
    @java.lang.Override
    public final void replaceContract(final java.lang.String relationKey, final java.lang.String deviceIdentification,
            final java.lang.String callResult,
            final app.cache5.BasicServiceInformationCache basicServiceInformation,
            final java.util.List<app.cache5.OptionServiceInformationResponseCache> servicePlans,
            final java.util.List<app.cache5.InclusionOptionServiceTypeCache> devices,
            final java.util.List<app.cache5.SubOptionInformationCache> directions) {
        __db.beginTransaction();
        try {
            super.replaceContract(relationKey, deviceIdentification, callResult, basicServiceInformation, servicePlans, devices, directions);
            // Skipped if the superclass call throws, which makes endTransaction roll back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes through the statement in __preparedStmtOfDeleteServicePlans, binding relationKey to
     * parameter 1 and deviceIdentification to parameter 2; a null argument binds SQL NULL.
     */
    @java.lang.Override
    public final void deleteServicePlans(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        // Room's check that this blocking call does not run inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the finally below must release it
        // so the next call can reuse it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicePlans.acquire();
        int _argIndex = 1;
        if (relationKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceIdentification);
        }
        // The delete runs in its own transaction; if the calling thread already holds one, this
        // nests inside it and commits only with the outer one.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction on both success and failure, which returns the
            // statement for reuse.
            __preparedStmtOfDeleteServicePlans.release(_stmt);
        }
    }

    /**
     * Inserts the whole list through one adapter call in a single transaction, so a failure
     * partway through leaves none of the rows written.
     */
    @java.lang.Override
    public final void insertServicePlans(final java.util.List<app.cache5.OptionServiceInformationResponseCache> servicePlans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOptionServiceInformationResponseCache.insert(servicePlans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts every contract from the varargs array in one transaction; a call with no arguments
     * still opens and commits an empty transaction.
     */
    @java.lang.Override
    public final void insertContracts(final app.cache5.ContractExtraResponseCache... contracts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContractExtraResponseCache.insert(contracts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the list with __insertionAdapterOfSubOptionInformationCache in one transaction, all
     * or nothing, like insertServicePlans.
     */
    @java.lang.Override
    public final void insertDirections(final java.util.List<app.cache5.SubOptionInformationCache> directions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubOptionInformationCache.insert(directions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds relationKey then deviceIdentification into the statement from
     * __preparedStmtOfDeleteContract and runs it in its own transaction. The statement is released
     * afterwards even if the delete throws.
     */
    @java.lang.Override
    public final void deleteContract(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContract.acquire();
        int _argIndex = 1;
        if (relationKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceIdentification);
        }
        // Nests inside any transaction the caller already holds, so the delete is undone if that
        // outer transaction fails.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteContract.release(_stmt);
        }
    }

    /**
     * Inserts the list with __insertionAdapterOfInclusionOptionServiceTypeCache in a single
     * transaction, so the list is written as a whole or not at all.
     */
    @java.lang.Override
    public final void insertDevices(final java.util.List<app.cache5.InclusionOptionServiceTypeCache> devices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInclusionOptionServiceTypeCache.insert(devices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first contract row matching both keys, wrapped with its option service entries,
     * or null when no row matches. relationKey is bound to groupName and deviceIdentification to
     * hashedRelationId. The whole read, including the nested fill queries, runs in one
     * transaction.
     */
    @java.lang.Override
    public final app.cache5.ContractExtraCache loadContract(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        final java.lang.String _sql = "SELECT * FROM FUNC094_ContractExtraResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and groupName = NULL is never true, so a null key finds no
        // row and the method returns null.
        if (relationKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceIdentification);
        }
        __db.assertNotSuspendingTransaction();
        // The transaction keeps the contract query and the nested option queries on one
        // connection, reading one consistent state.
        __db.beginTransaction();
        try {
            final android.database.Cursor _cursor;
            _cursor = androidx.room.util.DBUtil.query(__db, _statement, true);
            try {
                final int _cursorIndexOfGroupName;
                // Each lookup here fails if its column is missing from the SELECT * result,
                // whereas the fill methods return quietly in that case.
                _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfRelationKey;
                _cursorIndexOfRelationKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                final int _cursorIndexOfContractIdentification;
                _cursorIndexOfContractIdentification = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callResult");
                final int _cursorIndexOfContractDate;
                // The six BasicServiceInformation_ columns go into the
                // BasicServiceInformationCache constructor in this order: contractDateTime,
                // autoContinuationType, contractStartDateTime, contractEndDateTime, period,
                // actualPriceInTax.
                _cursorIndexOfContractDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_contractDateTime");
                final int _cursorIndexOfMinContractPeriod;
                _cursorIndexOfMinContractPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_autoContinuationType");
                final int _cursorIndexOfMaxContractPeriod;
                _cursorIndexOfMaxContractPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_contractStartDateTime");
                final int _cursorIndexOfCurrentContractTime;
                _cursorIndexOfCurrentContractTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_contractEndDateTime");
                final int _cursorIndexOfLastUpdated;
                _cursorIndexOfLastUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_period");
                final int _cursorIndexOfDeviceExpireDate;
                _cursorIndexOfDeviceExpireDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BasicServiceInformation_actualPriceInTax");
                final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>> _collectionServicePlans;
                _collectionServicePlans = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>>();
                // First pass: registers each row's hashedRelationId as a key with an empty list,
                // so fillOptionServices knows which option rows to load; duplicate values share
                // one list.
                while (_cursor.moveToNext()) {
                    final java.lang.String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfRelationKey);
                    final java.util.ArrayList<app.cache5.OptionServiceInfoCache> _tmpRelation;
                    _tmpRelation = _collectionServicePlans.getOrDefault(_tmpKey, null);
                    if (_tmpRelation == null) {
                        _collectionServicePlans.put(_tmpKey, new java.util.ArrayList<app.cache5.OptionServiceInfoCache>());
                    }
                }
                // Rewinds to before the first row so the cursor can be read again after the fill
                // query.
                _cursor.moveToPosition(-1);
                // Loads option services whose optionRelationId matches a registered key, adding
                // them to the lists in place.
                fillOptionServices(_collectionServicePlans);
                app.cache5.ContractExtraCache _result = null;
                // Only the first row becomes the result; any further matching rows are ignored.
                if (_cursor.moveToFirst()) {
                    final app.cache5.ContractExtraResponseCache _tmpTmp;
                    // When all nine columns are NULL, the contract part is null, but a
                    // ContractExtraCache is still returned holding it and the plans list.
                    if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfRelationKey) && _cursor.isNull(_cursorIndexOfContractIdentification) && _cursor.isNull(_cursorIndexOfContractDate) && _cursor.isNull(_cursorIndexOfMinContractPeriod) && _cursor.isNull(_cursorIndexOfMaxContractPeriod) && _cursor.isNull(_cursorIndexOfCurrentContractTime) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfDeviceExpireDate))) {
                        final java.lang.String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final java.lang.String _tmpHashedRelationId;
                        if (_cursor.isNull(_cursorIndexOfRelationKey)) {
                            _tmpHashedRelationId = null;
                        } else {
                            _tmpHashedRelationId = _cursor.getString(_cursorIndexOfRelationKey);
                        }
                        final java.lang.String _tmpCallResult;
                        if (_cursor.isNull(_cursorIndexOfContractIdentification)) {
                            _tmpCallResult = null;
                        } else {
                            _tmpCallResult = _cursor.getString(_cursorIndexOfContractIdentification);
                        }
                        final app.cache5.BasicServiceInformationCache _tmpBasicServiceInformation;
                        // The embedded object is null only when all six of its columns are NULL; a
                        // single non-null column is enough to build it, with the other fields
                        // null.
                        if (!(_cursor.isNull(_cursorIndexOfContractDate) && _cursor.isNull(_cursorIndexOfMinContractPeriod) && _cursor.isNull(_cursorIndexOfMaxContractPeriod) && _cursor.isNull(_cursorIndexOfCurrentContractTime) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfDeviceExpireDate))) {
                            final java.lang.String _tmpContractDate;
                            if (_cursor.isNull(_cursorIndexOfContractDate)) {
                                _tmpContractDate = null;
                            } else {
                                _tmpContractDate = _cursor.getString(_cursorIndexOfContractDate);
                            }
                            final java.lang.String _tmpMinContractPeriod;
                            if (_cursor.isNull(_cursorIndexOfMinContractPeriod)) {
                                _tmpMinContractPeriod = null;
                            } else {
                                _tmpMinContractPeriod = _cursor.getString(_cursorIndexOfMinContractPeriod);
                            }
                            final java.lang.String _tmpMaxContractPeriod;
                            if (_cursor.isNull(_cursorIndexOfMaxContractPeriod)) {
                                _tmpMaxContractPeriod = null;
                            } else {
                                _tmpMaxContractPeriod = _cursor.getString(_cursorIndexOfMaxContractPeriod);
                            }
                            final java.lang.String _tmpCurrentContractTime;
                            if (_cursor.isNull(_cursorIndexOfCurrentContractTime)) {
                                _tmpCurrentContractTime = null;
                            } else {
                                _tmpCurrentContractTime = _cursor.getString(_cursorIndexOfCurrentContractTime);
                            }
                            final java.lang.String _tmpLastUpdated;
                            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                                _tmpLastUpdated = null;
                            } else {
                                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                            }
                            final java.lang.String _tmpDeviceExpireDate;
                            if (_cursor.isNull(_cursorIndexOfDeviceExpireDate)) {
                                _tmpDeviceExpireDate = null;
                            } else {
                                _tmpDeviceExpireDate = _cursor.getString(_cursorIndexOfDeviceExpireDate);
                            }
                            _tmpBasicServiceInformation = new app.cache5.BasicServiceInformationCache(_tmpContractDate, _tmpMinContractPeriod, _tmpMaxContractPeriod, _tmpCurrentContractTime, _tmpLastUpdated, _tmpDeviceExpireDate);
                        } else {
                            _tmpBasicServiceInformation = null;
                        }
                        _tmpTmp = new app.cache5.ContractExtraResponseCache(_tmpGroupName, _tmpHashedRelationId, _tmpCallResult, _tmpBasicServiceInformation);
                    } else {
                        _tmpTmp = null;
                    }
                    java.util.ArrayList<app.cache5.OptionServiceInfoCache> _tmpServicePlans;
                    // Fetches the list filled for this row's hashedRelationId; an empty list takes
                    // its place if none was registered, so the result never carries a null list.
                    _tmpServicePlans = _collectionServicePlans.getOrDefault(_cursor.getString(_cursorIndexOfRelationKey), null);
                    if (_tmpServicePlans == null) {
                        _tmpServicePlans = new java.util.ArrayList<app.cache5.OptionServiceInfoCache>();
                    }
                    _result = new app.cache5.ContractExtraCache(_tmpTmp, _tmpServicePlans);
                }
                // Marked successful before returning; endTransaction in the outer finally then
                // commits, after the cursor is closed and the query released.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // This finally is nested inside the transaction's try, so the cursor is closed and
                // the query released before the transaction ends.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills the lists in map with option service entries whose optionRelationId equals the list's
     * key. For each fetched row it also loads the inclusion options and sub options keyed by the
     * row's relationKey (column 11) and wraps all three in an OptionServiceInfoCache. Keys with no
     * matching rows keep their empty list.
     */
    public final void fillOptionServices(
    final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>> map) {
        final java.util.Set<java.lang.String> _mapKeySetVar = map.keySet();
        if (_mapKeySetVar.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 bind parameters
        if (map.size() > 999) {
            // Same batching as fillInclusionOptions: 1000 keys produce one call with 999 keys and
            // a second with 1.
            androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>> _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    fillOptionServices(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.OptionServiceInfoCache>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillOptionServices(_tmpInnerMap);
            }
            return;
        }
        // Twelve columns in a fixed order; the reads below use positions 0 to 11, and relationKey
        // at position 11 links each row to its nested lists.
        final java.lang.StringBuilder _stringBuilder = new java.lang.StringBuilder("SELECT `optionGroupName`,`optionRelationId`,`optionIndex`,`contractDateTime`,`autoContinuationType`,`contractStartDateTime`,`contractEndDateTime`,`displayPlanName`,`optionType`,`period`,`actualPriceInTax`,`relationKey` FROM `FUNC094_OptionServiceInformationResponseCache` WHERE `optionRelationId` IN (");
        final int _inputSize = _mapKeySetVar.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final java.lang.String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex;
        _argIndex = 1;
        for (java.lang.String _item : _mapKeySetVar) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true);
        try {
            final int _cursorIndexOfGroupName;
            // Holds the index of optionRelationId, the column compared against map's keys; if it
            // is absent, no lists are filled and neither child query runs.
            _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "optionRelationId");
            if (_cursorIndexOfGroupName == -1) {
                return;
            }
            final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>> _collectionInclusionOptionServiceType;
            _collectionInclusionOptionServiceType = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>>();
            final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>> _collectionSubOptionInformation;
            _collectionSubOptionInformation = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>>();
            // First pass: registers an empty list per distinct relationKey in both child maps, so
            // the two fill calls below know which keys to query.
            while (_cursor.moveToNext()) {
                final java.lang.String _tmpKey;
                _tmpKey = _cursor.getString(11);
                final java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache> _tmpRelation;
                _tmpRelation = _collectionInclusionOptionServiceType.getOrDefault(_tmpKey, null);
                if (_tmpRelation == null) {
                    _collectionInclusionOptionServiceType.put(_tmpKey, new java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>());
                }
                final java.lang.String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(11);
                final java.util.ArrayList<app.cache5.SubOptionInformationCache> _tmpRelation_1;
                _tmpRelation_1 = _collectionSubOptionInformation.getOrDefault(_tmpKey_1, null);
                if (_tmpRelation_1 == null) {
                    _collectionSubOptionInformation.put(_tmpKey_1, new java.util.ArrayList<app.cache5.SubOptionInformationCache>());
                }
            }
            // Rewinds so that the second pass reads every row again.
            _cursor.moveToPosition(-1);
            // The children are loaded before the second pass, so each OptionServiceInfoCache is
            // built with its lists already filled.
            fillInclusionOptions(_collectionInclusionOptionServiceType);
            fillSubOptions(_collectionSubOptionInformation);
            // Second pass: builds one OptionServiceInfoCache for each row whose optionRelationId
            // is a key in map.
            while (_cursor.moveToNext()) {
                final app.cache5.OptionServiceInfoCache _item;
                final java.lang.String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupName);
                final java.util.ArrayList<app.cache5.OptionServiceInfoCache> _tmpRelation_2;
                _tmpRelation_2 = map.getOrDefault(_tmpKey_2, null);
                if (_tmpRelation_2 != null) {
                    final app.cache5.OptionServiceInformationResponseCache _tmpTmp;
                    // If all twelve columns are NULL, the row's own data is null, but an
                    // OptionServiceInfoCache with its child lists is still added.
                    if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
                        final java.lang.String _tmpOptionGroupName;
                        if (_cursor.isNull(0)) {
                            _tmpOptionGroupName = null;
                        } else {
                            _tmpOptionGroupName = _cursor.getString(0);
                        }
                        final java.lang.String _tmpOptionRelationId;
                        if (_cursor.isNull(1)) {
                            _tmpOptionRelationId = null;
                        } else {
                            _tmpOptionRelationId = _cursor.getString(1);
                        }
                        final int _tmpOptionIndex;
                        // The only column read without an isNull test.
                        _tmpOptionIndex = _cursor.getInt(2);
                        final java.lang.String _tmpContractDateTime;
                        if (_cursor.isNull(3)) {
                            _tmpContractDateTime = null;
                        } else {
                            _tmpContractDateTime = _cursor.getString(3);
                        }
                        final java.lang.String _tmpAutoContinuationType;
                        if (_cursor.isNull(4)) {
                            _tmpAutoContinuationType = null;
                        } else {
                            _tmpAutoContinuationType = _cursor.getString(4);
                        }
                        final java.lang.String _tmpContractStartDateTime;
                        if (_cursor.isNull(5)) {
                            _tmpContractStartDateTime = null;
                        } else {
                            _tmpContractStartDateTime = _cursor.getString(5);
                        }
                        final java.lang.String _tmpContractEndDateTime;
                        if (_cursor.isNull(6)) {
                            _tmpContractEndDateTime = null;
                        } else {
                            _tmpContractEndDateTime = _cursor.getString(6);
                        }
                        final java.lang.String _tmpDisplayPlanName;
                        if (_cursor.isNull(7)) {
                            _tmpDisplayPlanName = null;
                        } else {
                            _tmpDisplayPlanName = _cursor.getString(7);
                        }
                        final java.lang.String _tmpOptionType;
                        if (_cursor.isNull(8)) {
                            _tmpOptionType = null;
                        } else {
                            _tmpOptionType = _cursor.getString(8);
                        }
                        final java.lang.String _tmpPeriod;
                        if (_cursor.isNull(9)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(9);
                        }
                        final java.lang.String _tmpActualPriceInTax;
                        if (_cursor.isNull(10)) {
                            _tmpActualPriceInTax = null;
                        } else {
                            _tmpActualPriceInTax = _cursor.getString(10);
                        }
                        final java.lang.String _tmpRelationKey;
                        if (_cursor.isNull(11)) {
                            _tmpRelationKey = null;
                        } else {
                            _tmpRelationKey = _cursor.getString(11);
                        }
                        // Argument order follows the SELECT column order, positions 0 through 11.
                        _tmpTmp = new app.cache5.OptionServiceInformationResponseCache(_tmpOptionGroupName, _tmpOptionRelationId, _tmpOptionIndex, _tmpContractDateTime, _tmpAutoContinuationType, _tmpContractStartDateTime, _tmpContractEndDateTime, _tmpDisplayPlanName, _tmpOptionType, _tmpPeriod, _tmpActualPriceInTax, _tmpRelationKey);
                    } else {
                        _tmpTmp = null;
                    }
                    java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache> _tmpInclusionOptionServiceTypes;
                    // Inclusion options are found by this row's relationKey, not by
                    // optionRelationId; a missing entry becomes an empty list.
                    _tmpInclusionOptionServiceTypes = _collectionInclusionOptionServiceType.getOrDefault(_cursor.getString(11), null);
                    if (_tmpInclusionOptionServiceTypes == null) {
                        _tmpInclusionOptionServiceTypes = new java.util.ArrayList<app.cache5.InclusionOptionServiceTypeCache>();
                    }
                    java.util.ArrayList<app.cache5.SubOptionInformationCache> _tmpSubOptionInformationCaches;
                    // Sub options use the same relationKey lookup and the same empty-list
                    // fallback.
                    _tmpSubOptionInformationCaches = _collectionSubOptionInformation.getOrDefault(_cursor.getString(11), null);
                    if (_tmpSubOptionInformationCaches == null) {
                        _tmpSubOptionInformationCaches = new java.util.ArrayList<app.cache5.SubOptionInformationCache>();
                    }
                    _item = new app.cache5.OptionServiceInfoCache(_tmpTmp, _tmpInclusionOptionServiceTypes, _tmpSubOptionInformationCaches);
                    // Appended to the caller's list, so several rows with one optionRelationId
                    // produce several entries in that list.
                    _tmpRelation_2.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the lists in map with sub option rows whose relationKey equals the list's key. Keys
     * with no rows keep their empty list, and rows with other keys are skipped.
     */
    public final void fillSubOptions(
    final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>> map) {
        final java.util.Set<java.lang.String> _mapKeySetVar = map.keySet();
        if (_mapKeySetVar.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 bind parameters
        if (map.size() > 999) {
            // Same 999-key batching as the other fill methods; each batch reuses the caller's
            // lists.
            androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>> _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    fillSubOptions(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<app.cache5.SubOptionInformationCache>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillSubOptions(_tmpInnerMap);
            }
            return;
        }
        // Thirteen columns in a fixed order, read below by positions 0 to 12.
        final java.lang.StringBuilder _stringBuilder = new java.lang.StringBuilder("SELECT `groupName`,`hashedRelationId`,`optionIndex`,`subOptionIndex`,`contractDateTime`,`autoContinuationType`,`contractStartDateTime`,`contractEndDateTime`,`displayPlanName`,`optionType`,`period`,`actualPriceInTax`,`relationKey` FROM `FUNC094_SubOptionInformationResponseCache` WHERE `relationKey` IN (");
        final int _inputSize = _mapKeySetVar.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final java.lang.String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex;
        _argIndex = 1;
        for (java.lang.String _item : _mapKeySetVar) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfGroupName;
            // Holds the index of relationKey, used to find the target list; if that column is
            // missing, the method returns with nothing added.
            _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "relationKey");
            if (_cursorIndexOfGroupName == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final java.util.ArrayList<app.cache5.SubOptionInformationCache> _tmpRelation;
                _tmpRelation = map.getOrDefault(_cursor.getString(_cursorIndexOfGroupName), null);
                if (_tmpRelation != null) {
                    final java.lang.String _tmpGroupName;
                    if (_cursor.isNull(0)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(0);
                    }
                    final java.lang.String _tmpHashedRelationId;
                    if (_cursor.isNull(1)) {
                        _tmpHashedRelationId = null;
                    } else {
                        _tmpHashedRelationId = _cursor.getString(1);
                    }
                    final int _tmpOptionIndex;
                    // optionIndex and subOptionIndex are read as ints with no null check.
                    _tmpOptionIndex = _cursor.getInt(2);
                    final int _tmpSubOptionIndex;
                    _tmpSubOptionIndex = _cursor.getInt(3);
                    final java.lang.String _tmpContractDateTime;
                    if (_cursor.isNull(4)) {
                        _tmpContractDateTime = null;
                    } else {
                        _tmpContractDateTime = _cursor.getString(4);
                    }
                    final java.lang.String _tmpAutoContinuationType;
                    if (_cursor.isNull(5)) {
                        _tmpAutoContinuationType = null;
                    } else {
                        _tmpAutoContinuationType = _cursor.getString(5);
                    }
                    final java.lang.String _tmpContractStartDateTime;
                    if (_cursor.isNull(6)) {
                        _tmpContractStartDateTime = null;
                    } else {
                        _tmpContractStartDateTime = _cursor.getString(6);
                    }
                    final java.lang.String _tmpContractEndDateTime;
                    if (_cursor.isNull(7)) {
                        _tmpContractEndDateTime = null;
                    } else {
                        _tmpContractEndDateTime = _cursor.getString(7);
                    }
                    final java.lang.String _tmpDisplayPlanName;
                    if (_cursor.isNull(8)) {
                        _tmpDisplayPlanName = null;
                    } else {
                        _tmpDisplayPlanName = _cursor.getString(8);
                    }
                    final java.lang.String _tmpOptionType;
                    if (_cursor.isNull(9)) {
                        _tmpOptionType = null;
                    } else {
                        _tmpOptionType = _cursor.getString(9);
                    }
                    final java.lang.String _tmpPeriod;
                    if (_cursor.isNull(10)) {
                        _tmpPeriod = null;
                    } else {
                        _tmpPeriod = _cursor.getString(10);
                    }
                    final java.lang.String _tmpActualPriceInTax;
                    if (_cursor.isNull(11)) {
                        _tmpActualPriceInTax = null;
                    } else {
                        _tmpActualPriceInTax = _cursor.getString(11);
                    }
                    final java.lang.String _tmpRelationKey;
                    if (_cursor.isNull(12)) {
                        _tmpRelationKey = null;
                    } else {
                        _tmpRelationKey = _cursor.getString(12);
                    }
                    final app.cache5.SubOptionInformationCache _item_1;
                    // The constructor arguments follow the SELECT column order, positions 0
                    // through 12.
                    _item_1 = new app.cache5.SubOptionInformationCache(_tmpGroupName, _tmpHashedRelationId, _tmpOptionIndex, _tmpSubOptionIndex, _tmpContractDateTime, _tmpAutoContinuationType, _tmpContractStartDateTime, _tmpContractEndDateTime, _tmpDisplayPlanName, _tmpOptionType, _tmpPeriod, _tmpActualPriceInTax, _tmpRelationKey);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes through the statement in __preparedStmtOfDeleteDevices, binding relationKey then
     * deviceIdentification, in its own transaction; the statement is released even when the delete
     * throws.
     */
    @java.lang.Override
    public final void deleteDevices(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevices.acquire();
        int _argIndex = 1;
        if (relationKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceIdentification);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDevices.release(_stmt);
        }
    }

    /**
     * Returns callResult from the first row whose groupName equals relationKey and whose
     * hashedRelationId equals deviceIdentification. It yields null both when no row matches and
     * when the stored value is NULL, so the result alone cannot tell these apart.
     */
    @java.lang.Override
    public final java.lang.String loadCallResult(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        final java.lang.String _sql = "SELECT callResult FROM FUNC094_ContractExtraResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (relationKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceIdentification);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final android.database.Cursor _cursor;
            _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
            try {
                java.lang.String _tmpCallResult;
                // Only the first row is read; any further matching rows are ignored.
                if (_cursor.moveToFirst()) {
                    if (_cursor.isNull(0)) {
                        _tmpCallResult = null;
                    } else {
                        _tmpCallResult = _cursor.getString(0);
                    }
                } else {
                    _tmpCallResult = null;
                }
                // Marked successful before returning, so endTransaction commits after the cursor
                // is closed.
                __db.setTransactionSuccessful();
                return _tmpCallResult;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes through the statement in __preparedStmtOfDeleteDirections, binding relationKey to
     * parameter 1 and deviceIdentification to parameter 2, in its own transaction, then releases
     * the statement on every path.
     */
    @java.lang.Override
    public final void deleteDirections(final java.lang.String relationKey, final java.lang.String deviceIdentification) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirections.acquire();
        int _argIndex = 1;
        if (relationKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationKey);
        }
        _argIndex = 2;
        if (deviceIdentification == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceIdentification);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDirections.release(_stmt);
        }
    }
}
