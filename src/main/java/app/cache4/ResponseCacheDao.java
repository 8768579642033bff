/*
 * Reads and writes a four-table response cache through Room:
 * FUNC094_ApplicableplanInfoResponseCache holds callResult rows keyed by groupName and
 * hashedRelationId, and the group, plan and sub-option tables hold the child rows. Every write
 * method wraps its work in one transaction, using the insert adapters and pooled delete statements
 * built once in the constructor. getRelation reads the top-level row, then loadGroupInformations
 * fetches group rows by hashedRelationId and calls loadPlanInformations and loadSubOptionGroups to
 * fetch their children by relationKey before nesting them. Each of the three loaders splits key
 * sets larger than 999 into separate queries.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import app.cache5.ApplicablePlanInfoCache;
import app.cache5.ApplicablePlanInfoWithGroup;
import app.cache5.GroupInformationResponseCache;
import app.cache5.GroupInformationWithPlanInformation;
import app.cache5.PlanInformationResponseCache;
import app.cache5.SubOptionGroupInformationCache;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

/**
 * Room-style DAO over four cache tables keyed by groupName and hashedRelationId. Each write runs
 * between database.beginTransaction() and database.endTransaction(), with setTransactionSuccessful() as the last step inside the try.
 * That means setTransactionSuccessful() is reached only when the body finishes without throwing, while endTransaction() runs
 * on every path.
 */
public final class ResponseCacheDao extends ResponseCacheBase {
    /**
     * The Room database behind every transaction bracket and query in this class; every adapter
     * and delete statement below is built against this same instance.
     */
    public final RoomDatabase database;

    /**
     * Used only by insertRelations to write ApplicablePlanInfoCache rows.
     */
    public final ApplicablePlanInfoInsertAdapter applicablePlanInfoInsertAdapter;

    /**
     * Used by insertNavigationEntries to write FUNC094_GroupInformationResponseCache rows.
     */
    public final GroupInformationInsertAdapter groupInformationInsertAdapter;

    /**
     * Used by insertVehicleNameEntries to write FUNC094_PlanInformationResponseCache rows.
     */
    public final PlanInformationInsertAdapter planInformationInsertAdapter;

    /**
     * Used by insertBelriVioEntries to write FUNC094_SubOptionGroupInformationResponseCache rows.
     */
    public final SubOptionGroupInsertAdapter subOptionGroupInsertAdapter;

    /**
     * Shared statement acquired and released by deleteNavigationInfo; it targets the
     * applicable-plan table.
     */
    public final ApplicablePlanInfoDeleteQuery applicablePlanInfoDeleteQuery;

    /**
     * Shared statement acquired and released by deleteVehicleNameInfo; its first placeholder is
     * compared with the serviceName column.
     */
    public final GroupInformationDeleteQuery groupInformationDeleteQuery;

    /**
     * Shared statement acquired and released by deleteBelriVio; it targets the plan table.
     */
    public final PlanInformationDeleteQuery planInformationDeleteQuery;

    /**
     * Shared statement acquired and released by deleteCallResult; it targets the sub-option table.
     */
    public final SubOptionGroupDeleteQuery subOptionGroupDeleteQuery;

    /**
     * Builds each adapter and delete statement once, so every later call reuses the same objects
     * instead of creating new ones per call.
     */
    public ResponseCacheDao(final RoomDatabase database) {
        this.database = database;
        this.applicablePlanInfoInsertAdapter = new ApplicablePlanInfoInsertAdapter(database);
        this.groupInformationInsertAdapter = new GroupInformationInsertAdapter(database);
        this.planInformationInsertAdapter = new PlanInformationInsertAdapter(database);
        this.subOptionGroupInsertAdapter = new SubOptionGroupInsertAdapter(database);
        this.applicablePlanInfoDeleteQuery = new ApplicablePlanInfoDeleteQuery(database);
        new AtomicBoolean(false);
        this.groupInformationDeleteQuery = new GroupInformationDeleteQuery(database);
        new AtomicBoolean(false);
        this.planInformationDeleteQuery = new PlanInformationDeleteQuery(database);
        new AtomicBoolean(false);
        this.subOptionGroupDeleteQuery = new SubOptionGroupDeleteQuery(database);
        new AtomicBoolean(false);
    }

    /**
     * Runs the inherited delete logic inside a single beginTransaction/endTransaction bracket, so all its steps share
     * one setTransactionSuccessful() call. Any exception skips setTransactionSuccessful() but still reaches endTransaction().
     */
    @Override
    public void deleteAllForRelation(final String groupName, final String hashedRelationId) {
        this.database.beginTransaction();
        try {
            // If the inherited code begins transactions of its own, they nest inside this one, so
            // the whole set is committed or rolled back together when endTransaction() runs.
            super.deleteAllForRelation(groupName, hashedRelationId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts every array element with INSERT OR ABORT. A constraint conflict on any element
     * throws before setTransactionSuccessful(), and endTransaction() still runs.
     */
    @Override
    public void insertRelations(final ApplicablePlanInfoCache... relations) {
        // Room's guard that throws if this blocking call is made while a suspending transaction is
        // in progress.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty array inserts nothing, and the transaction still commits.
            this.applicablePlanInfoInsertAdapter.insert(relations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes rows into FUNC094_GroupInformationResponseCache. A conflicting row throws and skips
     * setTransactionSuccessful().
     */
    @Override
    public void insertNavigationEntries(final List<GroupInformationResponseCache> groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty list inserts nothing; on a conflict, rows already inserted by this call are
            // rolled back at endTransaction() because the transaction was never marked successful.
            this.groupInformationInsertAdapter.insert(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts each PlanInformationResponseCache with INSERT OR ABORT in one transaction. If any
     * row conflicts, the exception skips setTransactionSuccessful(), and endTransaction() discards
     * the rows this call had already written.
     */
    @Override
    public void insertVehicleNameEntries(final List<PlanInformationResponseCache> planInfoList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.planInformationInsertAdapter.insert(planInfoList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts sub-option rows in one transaction, with the same all-or-nothing behaviour on a
     * conflict as the other insert methods.
     */
    @Override
    public void insertBelriVioEntries(final List<SubOptionGroupInformationCache> subOptionGroupList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.subOptionGroupInsertAdapter.insert(subOptionGroupList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes rows of FUNC094_ApplicableplanInfoResponseCache that match both arguments.
     * Parameters are bound before beginTransaction(). The pooled statement goes back to
     * applicablePlanInfoDeleteQuery in finally, after endTransaction(), on every path.
     */
    @Override
    public void deleteNavigationInfo(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.applicablePlanInfoDeleteQuery.acquire();
        // A null argument binds SQL NULL, and a comparison with = against NULL is never true, so a
        // null groupName or hashedRelationId deletes no rows.
        if (groupName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so the caller cannot tell whether
            // anything matched.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Returning the statement to its shared slot lets the next acquire() reuse the
            // compiled statement instead of preparing it again.
            this.applicablePlanInfoDeleteQuery.release(_stmt);
        }
    }

    /**
     * Deletes FUNC094_GroupInformationResponseCache rows whose serviceName equals the groupName
     * argument and whose hashedRelationId matches. It uses the same bind, transaction and release
     * order as deleteNavigationInfo, and a null argument likewise matches no rows.
     */
    @Override
    public void deleteVehicleNameInfo(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.groupInformationDeleteQuery.acquire();
        if (groupName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.groupInformationDeleteQuery.release(_stmt);
        }
    }

    /**
     * Deletes FUNC094_PlanInformationResponseCache rows matching both arguments, using the bind,
     * transaction and release pattern of deleteNavigationInfo.
     */
    @Override
    public void deleteBelriVio(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.planInformationDeleteQuery.acquire();
        if (groupName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.planInformationDeleteQuery.release(_stmt);
        }
    }

    /**
     * Deletes FUNC094_SubOptionGroupInformationResponseCache rows matching both arguments, using
     * the bind, transaction and release pattern of deleteNavigationInfo.
     */
    @Override
    public void deleteCallResult(final String groupName, final String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.subOptionGroupDeleteQuery.acquire();
        if (groupName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.subOptionGroupDeleteQuery.release(_stmt);
        }
    }

    /**
     * The inherited save logic runs in one beginTransaction/endTransaction bracket, so setTransactionSuccessful() is reached only if
     * every step of it returns normally.
     */
    @Override
    public void replaceAllData(final String groupName, final String hashedRelationId, final String callResult,
            final List<GroupInformationResponseCache> groups, final List<PlanInformationResponseCache> plans,
            final List<SubOptionGroupInformationCache> subOptionGroups) {
        this.database.beginTransaction();
        try {
            // The three lists and callResult are passed through unchanged; any ordering of deletes
            // and inserts is decided by the inherited implementation.
            super.replaceAllData(groupName, hashedRelationId, callResult, groups, plans, subOptionGroups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns callResult from the first matching row of FUNC094_ApplicableplanInfoResponseCache.
     * It returns null both when no row matches and when that row's column is NULL, so the caller
     * cannot tell the two cases apart. This single read runs with no transaction bracket.
     */
    @Override
    public String getCallResult(final String groupName, final String hashedRelationId) {
        final String _sql = "SELECT callResult FROM FUNC094_ApplicableplanInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        // Takes a pooled RoomSQLiteQuery sized for two arguments; the release() in finally returns
        // it to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (groupName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, hashedRelationId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final String _result;
            // Only the first row is read, and any further matches are ignored.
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
     * Loads the top-level row for groupName and hashedRelationId, together with its groups, each
     * carrying plan and sub-option lists. It runs in one transaction so the root query and every
     * child query in loadGroupInformations read the same database state. It returns null when no
     * row matches.
     */
    @Override
    public ApplicablePlanInfoWithGroup getRelation(final String groupName,
            final String hashedRelationId) {
        final String _sql = "SELECT * FROM FUNC094_ApplicableplanInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (groupName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, hashedRelationId);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Passing true lets DBUtil return an in-memory copy of the rows; the cursor is walked
            // twice below.
            final Cursor _cursor = DBUtil.query(this.database, _statement, true);
            try {
                // With SELECT * the code fixes no column order, so these indexes are looked up by
                // name, and a missing column makes CursorUtil throw instead of returning -1.
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                final int _cursorIndexOfCallResult = CursorUtil.getColumnIndexOrThrow(_cursor, "callResult");
                // Maps each hashedRelationId seen to the list that its group entries will be added
                // to.
                final ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>> _collectionApplicableplanInfoResponseCache = new ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>>();
                // First pass: registers one empty list per distinct hashedRelationId. Because the
                // WHERE clause fixes hashedRelationId, every matched row shares one id, so the map
                // ends with at most one key.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfHashedRelationId);
                    ArrayList<GroupInformationWithPlanInformation> _tmpGroupInformationListContainingArrayList = _collectionApplicableplanInfoResponseCache.getOrDefault(_tmpKey, null);
                    if (_tmpGroupInformationListContainingArrayList == null) {
                        _tmpGroupInformationListContainingArrayList = new ArrayList<GroupInformationWithPlanInformation>();
                        _collectionApplicableplanInfoResponseCache.put(_tmpKey, _tmpGroupInformationListContainingArrayList);
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills the registered lists in place; the result built below holds the very list
                // object stored in the map.
                this.loadGroupInformations(_collectionApplicableplanInfoResponseCache);
                final ApplicablePlanInfoWithGroup _result;
                if (_cursor.moveToFirst()) {
                    final ApplicablePlanInfoCache _tmpApplicablePlanInfo;
                    // An ApplicablePlanInfoCache is built unless all three columns are NULL; in
                    // that case the result still carries the group list, with a null entity.
                    if (!_cursor.isNull(_cursorIndexOfGroupName) || !_cursor.isNull(_cursorIndexOfHashedRelationId) || !_cursor.isNull(_cursorIndexOfCallResult)) {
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
                        _tmpApplicablePlanInfo = new ApplicablePlanInfoCache(_tmpGroupName,_tmpHashedRelationId,_tmpCallResult);
                    } else {
                        _tmpApplicablePlanInfo = null;
                    }
                    final ArrayList<GroupInformationWithPlanInformation> _tmpGroupInformationList;
                    // Fetches the list filled by loadGroupInformations, with a fresh empty list
                    // used if the key is absent from the map.
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfHashedRelationId);
                    final ArrayList<GroupInformationWithPlanInformation> _tmpGroupInformationList_1 = _collectionApplicableplanInfoResponseCache.getOrDefault(_tmpKey_1, null);
                    if (_tmpGroupInformationList_1 == null) {
                        _tmpGroupInformationList = new ArrayList<GroupInformationWithPlanInformation>();
                    } else {
                        _tmpGroupInformationList = _tmpGroupInformationList_1;
                    }
                    _result = new ApplicablePlanInfoWithGroup(_tmpApplicablePlanInfo,_tmpGroupInformationList);
                } else {
                    // No matching row yields null, not a wrapper with an empty list.
                    _result = null;
                }
                // Reached only when reading succeeded. An exception while loading children skips
                // setTransactionSuccessful(), but endTransaction() still runs.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The pooled query is returned only after the cursor reading from it is closed.
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills each list in _map, keyed by hashedRelationId, with GroupInformationWithPlanInformation
     * entries built from matching FUNC094_GroupInformationResponseCache rows, after loading their
     * plan and sub-option rows by relationKey. Results go into the caller's lists and nothing is
     * returned. An empty map returns at once without a query.
     */
    public final void loadGroupInformations(
            final ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        // For example, 2500 keys become recursive calls with 999, 999 and 502 keys. Each chunk
        // holds the original list objects, so filling a chunk fills _map, and no query binds more
        // than 999 parameters, the well-known SQLite default limit.
        if (_map.size() > 999) {
            // Load in chunks of at most 999 keys per query.
            ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>> _tmpInnerMap = new ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is flushed and a new map started, so keys already loaded are not
                // sent again.
                if (_tmpIndex == 999) {
                    loadGroupInformations(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<GroupInformationWithPlanInformation>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the leftover keys, such as the final 502 in the 2500-key example.
            if (_tmpIndex > 0) {
                loadGroupInformations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `serviceName`,`hashedRelationId`,`groupInformationNo`,`relationKey` FROM `FUNC094_GroupInformationResponseCache` WHERE `hashedRelationId` IN (");
        final int _inputSize = __mapKeys.size();
        // Appends one ? per key, separated by commas; for example, 3 keys give ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys bind in the key set's iteration order, one per placeholder starting at index 1. A
        // null key binds NULL, which matches no row in an IN list.
        for (String _item : __mapKeys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true);
        try {
            // The indexes below are fixed by the SELECT column order, and only the key column is
            // looked up. If it is missing, the method returns with the lists left empty, and the
            // cursor is still closed in finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "hashedRelationId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfServiceName = 0;
            final int _cursorIndexOfHashedRelationId = 1;
            final int _cursorIndexOfGroupInformationNo = 2;
            final int _cursorIndexOfRelationKey = 3;
            final ArrayMap<String, ArrayList<PlanInformationResponseCache>> _collectionPlanInformationList = new ArrayMap<String, ArrayList<PlanInformationResponseCache>>();
            final ArrayMap<String, ArrayList<SubOptionGroupInformationCache>> _collectionSubOptionGroupInformationList = new ArrayMap<String, ArrayList<SubOptionGroupInformationCache>>();
            // First pass: collects each row's relationKey into both child maps with empty lists,
            // so one set of keys drives both child queries.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfRelationKey);
                ArrayList<PlanInformationResponseCache> _tmpPlanInformationListContainingArrayList = _collectionPlanInformationList.getOrDefault(_tmpKey, null);
                if (_tmpPlanInformationListContainingArrayList == null) {
                    _tmpPlanInformationListContainingArrayList = new ArrayList<PlanInformationResponseCache>();
                    _collectionPlanInformationList.put(_tmpKey, _tmpPlanInformationListContainingArrayList);
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfRelationKey);
                ArrayList<SubOptionGroupInformationCache> _tmpSubOptionGroupInformationListContainingArrayList = _collectionSubOptionGroupInformationList.getOrDefault(_tmpKey_1, null);
                if (_tmpSubOptionGroupInformationListContainingArrayList == null) {
                    _tmpSubOptionGroupInformationListContainingArrayList = new ArrayList<SubOptionGroupInformationCache>();
                    _collectionSubOptionGroupInformationList.put(_tmpKey_1, _tmpSubOptionGroupInformationListContainingArrayList);
                }
            }
            _cursor.moveToPosition(-1);
            // Both child maps are filled here, before the second pass hands their lists to
            // GroupInformationWithPlanInformation; nothing fills them afterwards.
            loadPlanInformations(_collectionPlanInformationList);
            loadSubOptionGroups(_collectionSubOptionGroupInformationList);
            // Second pass: builds one entry per group row and adds it to the list registered for
            // that row's hashedRelationId; a row whose id is not in _map is skipped.
            while (_cursor.moveToNext()) {
                final ArrayList<GroupInformationWithPlanInformation> _tmpRelation = _map.getOrDefault(_cursor.getString(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final GroupInformationResponseCache _tmpNavigationInfo;
                    // The group entity is null only when all four columns are NULL.
                    if (!_cursor.isNull(_cursorIndexOfServiceName) || !_cursor.isNull(_cursorIndexOfHashedRelationId) || !_cursor.isNull(_cursorIndexOfGroupInformationNo) || !_cursor.isNull(_cursorIndexOfRelationKey)) {
                        final String _tmpServiceName;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpServiceName = null;
                        } else {
                            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        final String _tmpHashedRelationId;
                        if (_cursor.isNull(_cursorIndexOfHashedRelationId)) {
                            _tmpHashedRelationId = null;
                        } else {
                            _tmpHashedRelationId = _cursor.getString(_cursorIndexOfHashedRelationId);
                        }
                        final int _tmpGroupInformationNo;
                        // The number is read with getInt and no null check, unlike the string
                        // columns around it.
                        _tmpGroupInformationNo = _cursor.getInt(_cursorIndexOfGroupInformationNo);
                        final String _tmpRelationKey;
                        if (_cursor.isNull(_cursorIndexOfRelationKey)) {
                            _tmpRelationKey = null;
                        } else {
                            _tmpRelationKey = _cursor.getString(_cursorIndexOfRelationKey);
                        }
                        _tmpNavigationInfo = new GroupInformationResponseCache(_tmpServiceName,_tmpHashedRelationId,_tmpGroupInformationNo,_tmpRelationKey);
                    } else {
                        _tmpNavigationInfo = null;
                    }
                    final ArrayList<PlanInformationResponseCache> _tmpVehicleNameList;
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfRelationKey);
                    // Groups that share a relationKey receive the same list instance from the
                    // child map, so a change made to one group's plan list shows in the others.
                    final ArrayList<PlanInformationResponseCache> _tmpVehicleNameList_1 = _collectionPlanInformationList.getOrDefault(_tmpKey_2, null);
                    if (_tmpVehicleNameList_1 == null) {
                        _tmpVehicleNameList = new ArrayList<PlanInformationResponseCache>();
                    } else {
                        _tmpVehicleNameList = _tmpVehicleNameList_1;
                    }
                    final ArrayList<SubOptionGroupInformationCache> _tmpBelriVioList;
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfRelationKey);
                    // The sub-option list is shared between groups with the same relationKey in
                    // the same way as the plan list.
                    final ArrayList<SubOptionGroupInformationCache> _tmpBelriVioList_1 = _collectionSubOptionGroupInformationList.getOrDefault(_tmpKey_3, null);
                    if (_tmpBelriVioList_1 == null) {
                        _tmpBelriVioList = new ArrayList<SubOptionGroupInformationCache>();
                    } else {
                        _tmpBelriVioList = _tmpBelriVioList_1;
                    }
                    final GroupInformationWithPlanInformation _item_1 = new GroupInformationWithPlanInformation(_tmpNavigationInfo,_tmpVehicleNameList,_tmpBelriVioList);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by relationKey, with PlanInformationResponseCache rows from
     * FUNC094_PlanInformationResponseCache, added in cursor order. An empty map returns without a
     * query. More than 999 keys are split into chunks exactly as in loadGroupInformations, for
     * example 1000 keys into 999 and 1.
     */
    public final void loadPlanInformations(
            final ArrayMap<String, ArrayList<PlanInformationResponseCache>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Load in chunks of at most 999 keys per query.
            ArrayMap<String, ArrayList<PlanInformationResponseCache>> _tmpInnerMap = new ArrayMap<String, ArrayList<PlanInformationResponseCache>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadPlanInformations(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<PlanInformationResponseCache>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadPlanInformations(_tmpInnerMap);
            }
            return;
        }
        // The column order here is the one the fixed indexes 0 to 7 below assume; changing this
        // list means changing those indexes and the constructor call.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `groupName`,`hashedRelationId`,`groupInformationNo`,`planInformationNo`,`servicedetailtype`,`optionservicetype`,`displayplanname`,`relationKey` FROM `FUNC094_PlanInformationResponseCache` WHERE `relationKey` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // No copy is requested because this cursor is read once, front to back.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "relationKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGroupName = 0;
            final int _cursorIndexOfHashedRelationId = 1;
            final int _cursorIndexOfGroupInformationNo = 2;
            final int _cursorIndexOfPlanInformationNo = 3;
            final int _cursorIndexOfServicedetailtype = 4;
            final int _cursorIndexOfOptionservicetype = 5;
            final int _cursorIndexOfDisplayplanname = 6;
            final int _cursorIndexOfRelationKey = 7;
            while (_cursor.moveToNext()) {
                // The target list is chosen by the row's relationKey; a row whose key is not in
                // _map is dropped.
                final ArrayList<PlanInformationResponseCache> _tmpRelation = _map.getOrDefault(_cursor.getString(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final PlanInformationResponseCache _item_1;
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
                    final int _tmpGroupInformationNo;
                    // Both numbers are read with getInt and no null check, while each string
                    // column maps NULL to null.
                    _tmpGroupInformationNo = _cursor.getInt(_cursorIndexOfGroupInformationNo);
                    final int _tmpPlanInformationNo;
                    _tmpPlanInformationNo = _cursor.getInt(_cursorIndexOfPlanInformationNo);
                    final String _tmpServicedetailtype;
                    if (_cursor.isNull(_cursorIndexOfServicedetailtype)) {
                        _tmpServicedetailtype = null;
                    } else {
                        _tmpServicedetailtype = _cursor.getString(_cursorIndexOfServicedetailtype);
                    }
                    final String _tmpOptionservicetype;
                    if (_cursor.isNull(_cursorIndexOfOptionservicetype)) {
                        _tmpOptionservicetype = null;
                    } else {
                        _tmpOptionservicetype = _cursor.getString(_cursorIndexOfOptionservicetype);
                    }
                    final String _tmpDisplayplanname;
                    if (_cursor.isNull(_cursorIndexOfDisplayplanname)) {
                        _tmpDisplayplanname = null;
                    } else {
                        _tmpDisplayplanname = _cursor.getString(_cursorIndexOfDisplayplanname);
                    }
                    final String _tmpRelationKey;
                    if (_cursor.isNull(_cursorIndexOfRelationKey)) {
                        _tmpRelationKey = null;
                    } else {
                        _tmpRelationKey = _cursor.getString(_cursorIndexOfRelationKey);
                    }
                    // The constructor arguments follow the SELECT column order, matching the
                    // insert adapter's bind positions.
                    _item_1 = new PlanInformationResponseCache(_tmpGroupName,_tmpHashedRelationId,_tmpGroupInformationNo,_tmpPlanInformationNo,_tmpServicedetailtype,_tmpOptionservicetype,_tmpDisplayplanname,_tmpRelationKey);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by relationKey, with SubOptionGroupInformationCache rows from
     * FUNC094_SubOptionGroupInformationResponseCache, added in cursor order. Empty maps and
     * chunking above 999 keys behave as in loadPlanInformations.
     */
    public final void loadSubOptionGroups(
            final ArrayMap<String, ArrayList<SubOptionGroupInformationCache>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        if (__mapKeys.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Load in chunks of at most 999 keys per query.
            ArrayMap<String, ArrayList<SubOptionGroupInformationCache>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubOptionGroupInformationCache>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSubOptionGroups(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SubOptionGroupInformationCache>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSubOptionGroups(_tmpInnerMap);
            }
            return;
        }
        // The fixed indexes 0 to 7 below depend on this column order, in which
        // subOptionInformationNo comes before planInformationNo.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `groupName`,`hashedRelationId`,`groupInformationNo`,`subOptionInformationNo`,`planInformationNo`,`serviceDetailType`,`subOptionServiceType`,`relationKey` FROM `FUNC094_SubOptionGroupInformationResponseCache` WHERE `relationKey` IN (");
        final int _inputSize = __mapKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "relationKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGroupName = 0;
            final int _cursorIndexOfHashedRelationId = 1;
            final int _cursorIndexOfGroupInformationNo = 2;
            final int _cursorIndexOfSubOptionInformationNo = 3;
            final int _cursorIndexOfPlanInformationNo = 4;
            final int _cursorIndexOfServiceDetailType = 5;
            final int _cursorIndexOfSubOptionServiceType = 6;
            final int _cursorIndexOfRelationKey = 7;
            while (_cursor.moveToNext()) {
                // The target list is chosen by the row's relationKey; a row whose key is not in
                // _map is dropped.
                final ArrayList<SubOptionGroupInformationCache> _tmpRelation = _map.getOrDefault(_cursor.getString(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final SubOptionGroupInformationCache _item_1;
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
                    final int _tmpGroupInformationNo;
                    // The three numbers are read with getInt and no null check; only the string
                    // columns map NULL to null.
                    _tmpGroupInformationNo = _cursor.getInt(_cursorIndexOfGroupInformationNo);
                    final int _tmpSubOptionInformationNo;
                    _tmpSubOptionInformationNo = _cursor.getInt(_cursorIndexOfSubOptionInformationNo);
                    final int _tmpPlanInformationNo;
                    _tmpPlanInformationNo = _cursor.getInt(_cursorIndexOfPlanInformationNo);
                    final String _tmpServiceDetailType;
                    if (_cursor.isNull(_cursorIndexOfServiceDetailType)) {
                        _tmpServiceDetailType = null;
                    } else {
                        _tmpServiceDetailType = _cursor.getString(_cursorIndexOfServiceDetailType);
                    }
                    final String _tmpSubOptionServiceType;
                    if (_cursor.isNull(_cursorIndexOfSubOptionServiceType)) {
                        _tmpSubOptionServiceType = null;
                    } else {
                        _tmpSubOptionServiceType = _cursor.getString(_cursorIndexOfSubOptionServiceType);
                    }
                    final String _tmpRelationKey;
                    if (_cursor.isNull(_cursorIndexOfRelationKey)) {
                        _tmpRelationKey = null;
                    } else {
                        _tmpRelationKey = _cursor.getString(_cursorIndexOfRelationKey);
                    }
                    // The arguments follow the SELECT column order, matching the bind positions
                    // used by SubOptionGroupInsertAdapter.
                    _item_1 = new SubOptionGroupInformationCache(_tmpGroupName,_tmpHashedRelationId,_tmpGroupInformationNo,_tmpSubOptionInformationNo,_tmpPlanInformationNo,_tmpServiceDetailType,_tmpSubOptionServiceType,_tmpRelationKey);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
