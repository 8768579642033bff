/*
 * Reads and writes three cached car-state tables through Room, using insert adapters and shared
 * delete statements that are built once in the constructor. Writes and the two list reads wrap
 * their statements in a transaction, so a step that throws rolls that call back. observeAll
 * instead returns LiveData whose query runs again after writes to the state table. getByRelation
 * reads matching information rows, then calls fillInformationMap to attach the data rows whose
 * parentPrimary equals each row's primaryKey. The delete and read methods take groupName before
 * relationId, but bind relationId to the first placeholder, matching the SQL's order.
 */
package app.cache6;

import app.cache.CyreBexCarStateCache;
import app.cache.CarStateCache;
import app.cache.Position;
import app.cache.RelationInformationData;
import app.cache.RmtCheckResultCache;
import app.cache.SecurityInformationData;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import app.memory.TextBuilder;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room data access for three tables: state rows in FUNC335_CyreBexCarStateSpml, CarStateCache
 * rows in FUNC335_CyreBexCarStateSpmlInformation, and SecurityInformationData rows in
 * FUNC335_CyreBexCarStateSpmlInformationData. Every write runs in its own transaction.
 */
public final class CarStateDao extends ServiceRelationDao {
    /**
     * Used for transactions, queries and invalidation tracking; the constructor hands this same
     * instance to every adapter and delete statement.
     */
    public final RoomDatabase database;
    /**
     * Each adapter and delete statement holds its own SQL and compiled statement, so the six
     * fields are not interchangeable.
     */
    public final StateInsertAdapter stateInsertAdapter;
    public final InfoInsertAdapter infoInsertAdapter;
    public final DataInsertAdapter dataInsertAdapter;
    public final StateDeleteQuery stateDeleteQuery;
    public final InfoDeleteQuery infoDeleteQuery;
    public final DataDeleteQuery dataDeleteQuery;

    public CarStateDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.stateInsertAdapter = new StateInsertAdapter(roomDatabase);
        this.infoInsertAdapter = new InfoInsertAdapter(roomDatabase);
        this.dataInsertAdapter = new DataInsertAdapter(roomDatabase);
        this.stateDeleteQuery = new StateDeleteQuery(roomDatabase);
        this.infoDeleteQuery = new InfoDeleteQuery(roomDatabase);
        this.dataDeleteQuery = new DataDeleteQuery(roomDatabase);
    }

    /**
     * Deletes from FUNC335_CyreBexCarStateSpml. The SQL compares with "=", so a null argument
     * binds NULL and matches no row.
     */
    @Override
    public final void deleteOld(String groupName, String relationId) {
        // Throws when the thread is inside a suspending Room transaction, where this blocking call
        // is not allowed.
        this.database.assertNotSuspendingTransaction();
        // The compiled DELETE is shared; the finally block returns it with release even if the
        // delete throws, so it can be acquired again.
        SupportSQLiteStatement acquire = this.stateDeleteQuery.acquire();
        // Placeholder 1 is relationId and 2 is groupName, the reverse of the parameter order, to
        // match "WHERE relationId = ? AND groupName = ?".
        if (relationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, relationId);
        }
        if (groupName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, groupName);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.stateDeleteQuery.release(acquire);
        }
    }

    /**
     * Same binding and null rules as deleteOld, but deletes from
     * FUNC335_CyreBexCarStateSpmlInformation.
     */
    @Override
    public final void deleteByService(String groupName, String relationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.infoDeleteQuery.acquire();
        if (relationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, relationId);
        }
        if (groupName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, groupName);
        }
        // Same commit-or-roll-back pattern as deleteOld.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.infoDeleteQuery.release(acquire);
        }
    }

    /**
     * Same binding and null rules, but deletes from FUNC335_CyreBexCarStateSpmlInformationData
     * by relationId and groupName, not by parentPrimary.
     */
    @Override
    public final void deleteByRelation(String groupName, String relationId) {
        this.database.assertNotSuspendingTransaction();
        // Each delete has its own shared statement, so acquire here reuses only the data table's
        // compiled DELETE.
        SupportSQLiteStatement acquire = this.dataDeleteQuery.acquire();
        if (relationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, relationId);
        }
        if (groupName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, groupName);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.dataDeleteQuery.release(acquire);
        }
    }

    /**
     * Loads every row of the data table inside one transaction. An empty table gives an empty
     * list, and getColumnIndexOrThrow throws if a listed column is missing from the result.
     */
    @Override
    public final List<SecurityInformationData> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC335_CyreBexCarStateSpmlInformationData", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        ArrayList<SecurityInformationData> list;
        try {
            Cursor query = DBUtil.query(this.database, acquire, false);
            try {
                int groupNameIndex = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                int relationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "relationId");
                int informationTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "informationType");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                int unitIndex = CursorUtil.getColumnIndexOrThrow(query, "unit");
                int valueIndex = CursorUtil.getColumnIndexOrThrow(query, "value");
                int parentPrimaryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentPrimary");
                // Sized from the row count, so the list does not need to grow while rows are
                // added.
                list = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // SQL NULL in any column becomes a null field. Otherwise the text value is
                    // copied as is.
                    String groupName = query.isNull(groupNameIndex) ? null : query.getString(groupNameIndex);
                    String relationId = query.isNull(relationIdIndex) ? null : query.getString(relationIdIndex);
                    String informationType = query.isNull(informationTypeIndex) ? null : query.getString(informationTypeIndex);
                    String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                    String unit = query.isNull(unitIndex) ? null : query.getString(unitIndex);
                    String value = query.isNull(valueIndex) ? null : query.getString(valueIndex);
                    String parentPrimary = query.isNull(parentPrimaryIndex) ? null : query.getString(parentPrimaryIndex);
                    list.add(new SecurityInformationData(groupName, relationId, informationType, type, unit, value, parentPrimary));
                }
                // Marked successful only after every row is read; the outer finally still ends the
                // transaction if reading throws.
                this.database.setTransactionSuccessful();
            } finally {
                // Closes the cursor and returns the query to Room's pool, even when reading
                // throws.
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return list;
    }

    /**
     * Builds one RelationInformationData per information row that matches relationId and
     * groupName. Each one pairs the row with the data rows whose parentPrimary equals that row's
     * primaryKey.
     */
    @Override
    public final List<RelationInformationData> getByRelation(String groupName, String relationId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC335_CyreBexCarStateSpmlInformation WHERE relationId = ? AND groupName = ?", 2);
        // Same swapped binding as the deletes: relationId goes to placeholder 1 and groupName to
        // 2.
        if (relationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, relationId);
        }
        if (groupName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, groupName);
        }
        this.database.assertNotSuspendingTransaction();
        // The SELECT here and the IN query in fillInformationMap both run inside this transaction,
        // so they see the same table contents.
        this.database.beginTransaction();
        ArrayList<RelationInformationData> list;
        try {
            Cursor query = DBUtil.query(this.database, acquire, true);
            try {
                int groupNameIndex = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                int relationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "relationId");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                int datetimeIndex = CursorUtil.getColumnIndexOrThrow(query, "datetime");
                int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "primaryKey");
                int latIndex = CursorUtil.getColumnIndexOrThrow(query, "lat");
                int lonIndex = CursorUtil.getColumnIndexOrThrow(query, "lon");
                // Maps each primaryKey to the list that fillInformationMap fills. A key seen twice
                // keeps its first list, so state rows that share a primaryKey share one list
                // object.
                ArrayMap<String, ArrayList<SecurityInformationData>> keyedMap = new ArrayMap<>();
                // Collect the primary keys first so the related information rows can be loaded in one pass
                while (query.moveToNext()) {
                    String key = query.getString(primaryKeyIndex);
                    if (keyedMap.getOrDefault(key, null) == null) {
                        keyedMap.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop reads every row again.
                // Without it, moveToNext would return false at once and the result would be empty.
                query.moveToPosition(-1);
                // Fills the lists already held in keyedMap in place; it adds no keys.
                fillInformationMap(keyedMap);
                list = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    CarStateCache carStateCache = null;
                    // A CarStateCache is built unless all seven columns are NULL. In that case the
                    // entry holds a null state but still gets a list.
                    if (!query.isNull(groupNameIndex) || !query.isNull(relationIdIndex) || !query.isNull(typeIndex) || !query.isNull(datetimeIndex) || !query.isNull(primaryKeyIndex) || !query.isNull(latIndex) || !query.isNull(lonIndex)) {
                        String stateGroupName = query.isNull(groupNameIndex) ? null : query.getString(groupNameIndex);
                        String stateRelationId = query.isNull(relationIdIndex) ? null : query.getString(relationIdIndex);
                        String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        String datetime = query.isNull(datetimeIndex) ? null : query.getString(datetimeIndex);
                        String primaryKey = query.isNull(primaryKeyIndex) ? null : query.getString(primaryKeyIndex);
                        // CarStateCache always holds a Position, also when both lat and lon
                        // are NULL (the state came without a position).
                        String lat = query.isNull(latIndex) ? null : query.getString(latIndex);
                        String lon = query.isNull(lonIndex) ? null : query.getString(lonIndex);
                        Position position = new Position(lat, lon);
                        carStateCache = new CarStateCache(stateGroupName, stateRelationId, type, datetime, position, primaryKey);
                    }
                    // Looks up the same primaryKey value that the first loop used. A fresh empty
                    // list stands in if none is found, so every entry's list is non-null.
                    ArrayList<SecurityInformationData> informationList = keyedMap.getOrDefault(query.getString(primaryKeyIndex), null);
                    if (informationList == null) {
                        informationList = new ArrayList<>();
                    }
                    list.add(new RelationInformationData(carStateCache, informationList));
                }
                this.database.setTransactionSuccessful();
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return list;
    }

    /**
     * Inserts the whole list in one transaction, so if one row's insert throws, none of the rows
     * stay written.
     */
    @Override
    public final void insertStatuses(List<SecurityInformationData> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.dataInsertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same rules as insertStatuses, writing into FUNC335_CyreBexCarStateSpml.
     */
    @Override
    public final void insertItems(CyreBexCarStateCache... cyreBexCarStateCacheArr) {
        // Rows are bound by StateInsertAdapter, which flattens each nested check result into three
        // columns.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.stateInsertAdapter.insert(cyreBexCarStateCacheArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same rules as insertStatuses, writing into FUNC335_CyreBexCarStateSpmlInformation.
     */
    @Override
    public final void insertOthers(CarStateCache... carStateCacheArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.infoInsertAdapter.insert(carStateCacheArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The LiveData re-runs the query whenever a write invalidates FUNC335_CyreBexCarStateSpml.
     */
    @Override
    public final LiveData<List<CyreBexCarStateCache>> observeAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC335_CyreBexCarStateSpml", 0);
        // Only this table is watched, so writes to the information or data tables do not reload
        // the LiveData.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"FUNC335_CyreBexCarStateSpml"}, new Callable<List<CyreBexCarStateCache>>() {
            // The query object lives as long as the Callable and is returned to the pool only when
            // the Callable is finalized, not after each run.
            @Override
            public final void finalize() {
                acquire.release();
            }

            @Override
            public final List<CyreBexCarStateCache> call() {
                RmtCheckResultCache rmtCheckResultCache;
                // Runs as a single SELECT with no explicit transaction, unlike getAll.
                Cursor query = DBUtil.query(CarStateDao.this.database, acquire, false);
                try {
                    int groupNameIndex = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                    int relationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "relationId");
                    int resultCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "resultCode");
                    int errMessageIndex = CursorUtil.getColumnIndexOrThrow(query, "errMessage");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                    ArrayList<CyreBexCarStateCache> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String groupName = query.isNull(groupNameIndex) ? null : query.getString(groupNameIndex);
                        String relationId = query.isNull(relationIdIndex) ? null : query.getString(relationIdIndex);
                        String resultCode = query.isNull(resultCodeIndex) ? null : query.getString(resultCodeIndex);
                        String errMessage = query.isNull(errMessageIndex) ? null : query.getString(errMessageIndex);
                        // A check result is built only if at least one of code, detail and
                        // description is non-NULL. StateInsertAdapter writes three NULLs for a
                        // null result, so null round-trips, and a result with all three fields
                        // null also reads back as null.
                        if (query.isNull(codeIndex) && query.isNull(detailIndex) && query.isNull(descriptionIndex)) {
                            rmtCheckResultCache = null;
                        } else {
                            rmtCheckResultCache = new RmtCheckResultCache(query.isNull(codeIndex) ? null : query.getString(codeIndex), query.isNull(detailIndex) ? null : query.getString(detailIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex));
                        }
                        list.add(new CyreBexCarStateCache(groupName, relationId, resultCode, errMessage, rmtCheckResultCache));
                    }
                    return list;
                } finally {
                    // Closes only the cursor; the query stays acquired for the next invalidation
                    // run.
                    query.close();
                }
            }
        });
    }

    /**
     * Appends to each list in keyedMap the data rows whose parentPrimary equals its key. It
     * replaces no lists and opens no transaction of its own, so the caller's transaction covers
     * it.
     */
    public final void fillInformationMap(final ArrayMap<String, ArrayList<SecurityInformationData>> keyedMap) {
        Set<String> keySet = keyedMap.keySet();
        // An empty map sends no query.
        if (!keySet.isEmpty()) {
            // SQLite limits the number of bound variables, so large key sets are loaded in batches of 999
            if (keyedMap.size() > 999) {
                // Each batch holds the same list objects as keyedMap, so filling a batch fills the
                // caller's lists. For example, 2500 keys give batches of 999, 999 and 502. With
                // 1998 keys, count is 0 after the loop, and the trailing call is skipped.
                ArrayMap<String, ArrayList<SecurityInformationData>> batchMap = new ArrayMap<>(999);
                int size = keyedMap.size();
                int count = 0;
                for (int index = 0; index < size; index++) {
                    batchMap.put(keyedMap.keyAt(index), keyedMap.valueAt(index));
                    count++;
                    if (count == 999) {
                        fillInformationMap(batchMap);
                        batchMap = new ArrayMap<>(999);
                        count = 0;
                    }
                }
                if (count > 0) {
                    fillInformationMap(batchMap);
                    return;
                }
                return;
            }
            // The columns are listed in the SecurityInformationData constructor's argument order,
            // so the rows below can be read by position 0 to 6.
            StringBuilder newStringBuilder = TextBuilder.create("SELECT `groupName`,`relationId`,`informationType`,`type`,`unit`,`value`,`parentPrimary` FROM `FUNC335_CyreBexCarStateSpmlInformationData` WHERE `parentPrimary` IN (");
            int keyCount = keySet.size();
            // Adds one comma-separated placeholder per key; with 3 keys the SQL ends in "IN
            // (?,?,?)".
            androidx.room.util.StringUtil.appendPlaceholders(newStringBuilder, keyCount);
            newStringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), keyCount + 0);
            Iterator<String> iterator = keySet.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A null key binds NULL, which IN never matches, so that key's list stays empty.
                if (key == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, key);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false);
            try {
                // getColumnIndex returns -1 instead of throwing, and in that case no list is
                // filled.
                int columnIndex = CursorUtil.getColumnIndex(query, "parentPrimary");
                if (columnIndex != -1) {
                    while (query.moveToNext()) {
                        // A row whose parentPrimary has no list in the map is skipped.
                        ArrayList<SecurityInformationData> informationList = keyedMap.getOrDefault(query.getString(columnIndex), null);
                        if (informationList != null) {
                            informationList.add(new SecurityInformationData(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6)));
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }
}
