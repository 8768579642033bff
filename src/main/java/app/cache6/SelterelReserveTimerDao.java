/*
 * Writes timer rows and repetition rows through two insertion adapters, and reads a timer back
 * together with its repetitions. getRepetitionInfo selects the timer rows for a group and relation
 * and gathers their fKey values into a map of empty lists. It then lets loadRepetitions fill those
 * lists with a second query on the repetition table, and builds a ReserveTimerRelation from the
 * first timer row. loadRepetitions opens no transaction of its own, so when it is called from
 * getRepetitionInfo both queries run in one transaction.
 */
package app.cache6;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.brand.resources.AppendHelper;
import app.cache.SelterelReserveTimerCache;
import app.cache.ReserveTimerRelation;
import app.cache2.BooleanFlags;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek;

/**
 * Reads and writes the selterel reserve timer and its repetition rows. The two are linked in
 * code by matching the timer's fKey to each repetition's pKey.
 */
public final class SelterelReserveTimerDao extends RepetitionInfoDao {
    /**
     * Shared by every query here and by both adapters, which the constructor builds on this same
     * instance.
     */
    public final RoomDatabase __db;
    public final SelterelReserveTimerCacheInsertionAdapter __insertionAdapterOfSelterelReserveTimerCache;
    public final RepetitionInfoInsertionAdapter __insertionAdapterOfRepetitionInfo_1;

    /**
     * Writes a single row in a transaction. An exception skips setTransactionSuccessful, so
     * endTransaction ends it unsuccessfully. INSERT OR REPLACE replaces any row that conflicts on
     * a key.
     */
    @Override
    public final void insertItem(final SelterelReserveTimerCache timer) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSelterelReserveTimerCache.insert(timer);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns null when no timer row matches. Otherwise it returns a relation whose repetition
     * list is never null, though its timer may be.
     */
    @Override
    public final ReserveTimerRelation getRepetitionInfo(String groupName, String relationId) {
        // Binding a null groupName or relationId makes that equality never true, so the method
        // then returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FUNC151_SelterelReserveTimerCache WHERE groupName = ? AND relationId = ?", 2);
        if (groupName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, groupName);
        }
        if (relationId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, relationId);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            ReserveTimerRelation reserveTimerRelation = null;
            // The cursor is walked twice: once to collect keys and once to build the result.
            Cursor _cursor = DBUtil.query(this.__db, _statement, true);
            try {
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                int _cursorIndexOfFKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fKey");
                int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
                // Collect the related keys first so the repetitions can be loaded in one pass.
                ArrayMap<String, ArrayList<FUNC151_RepetitionInfo>> _collectionPKey = new ArrayMap<>();
                // Each distinct fKey gets one list, so two timer rows sharing an fKey would share
                // that list. A null fKey becomes a null map key, which ArrayMap accepts.
                while (_cursor.moveToNext()) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfFKey);
                    if (_collectionPKey.getOrDefault(_tmpKey, null) == null) {
                        _collectionPKey.put(_tmpKey, new ArrayList<>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills the lists in the map before the timer is built, so the list looked up
                // below already holds its repetition rows.
                loadRepetitions(_collectionPKey);
                if (_cursor.moveToFirst()) {
                    SelterelReserveTimerCache _tmpTimer;
                    // The timer is null only when all four columns are null. One set column, for
                    // example resultCode alone, is enough to build it with the other three null.
                    if (!_cursor.isNull(_cursorIndexOfGroupName) || !_cursor.isNull(_cursorIndexOfRelationId) || !_cursor.isNull(_cursorIndexOfFKey) || !_cursor.isNull(_cursorIndexOfResultCode)) {
                        String _tmpGroupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
                        String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                        String _tmpFKey = _cursor.isNull(_cursorIndexOfFKey) ? null : _cursor.getString(_cursorIndexOfFKey);
                        String _tmpResultCode = _cursor.isNull(_cursorIndexOfResultCode) ? null : _cursor.getString(_cursorIndexOfResultCode);
                        _tmpTimer = new SelterelReserveTimerCache(_tmpGroupName, _tmpRelationId, _tmpFKey, _tmpResultCode);
                    } else {
                        _tmpTimer = null;
                    }
                    // Looks up the list by the raw fKey value even when the timer itself was set
                    // to null. The empty-list fallback covers a key that is absent from the map.
                    ArrayList<FUNC151_RepetitionInfo> arrayList = _collectionPKey.getOrDefault(_cursor.getString(_cursorIndexOfFKey), null);
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    reserveTimerRelation = new ReserveTimerRelation(_tmpTimer, arrayList);
                }
                this.__db.setTransactionSuccessful();
                return reserveTimerRelation;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All repetitions go in one transaction, so if any insert throws, none of them is committed.
     */
    @Override
    public final void insertRepetitions(List<FUNC151_RepetitionInfo> repetitions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRepetitionInfo_1.insert(repetitions);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Fills, in place, the lists already held in the map with every repetition row whose pKey
     * equals one of the map's keys.
     */
    public final void loadRepetitions(ArrayMap<String, ArrayList<FUNC151_RepetitionInfo>> arrayMap) {
        Set<String> _keySet = arrayMap.keySet();
        // With no keys there is nothing to fill, so no query runs.
        if (_keySet.isEmpty()) {
            return;
        }
        // Split large maps into chunks of 999 keys to stay within SQLite's bind argument limit.
        if (arrayMap.size() > 999) {
            // For example, 2500 keys run as chunks of 999, 999 and 502, each through a recursive
            // call that takes the small-map path.
            ArrayMap<String, ArrayList<FUNC151_RepetitionInfo>> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = arrayMap.size();
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_tmpIndex < _limit) {
                // The chunk holds the same ArrayList objects as the outer map, so rows added
                // during the recursive calls land in the caller's lists.
                _tmpInnerMap.put(arrayMap.keyAt(_tmpIndex), arrayMap.valueAt(_tmpIndex));
                _tmpIndex++;
                _mapIndex++;
                if (_mapIndex == 999) {
                    loadRepetitions(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _mapIndex = 0;
                }
            }
            // Flushes the last partial chunk. With an exact multiple of 999 keys, the counter is
            // zero here and nothing is left.
            if (_mapIndex > 0) {
                loadRepetitions(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = AppendHelper.newStringBuilder("SELECT `groupName`,`relationId`,`pKey`,`reservNo`,`serialNo`,`status`,`setData`,`setHour`,`setMinutes`,`unsetHour`,`unsetMinutes`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun` FROM `FUNC151_RepetitionInfo` WHERE `pKey` IN (");
        // Adds one placeholder per key: three keys give IN (?,?,?), and the bound argument count
        // equals the key count.
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        Iterator<String> it = _keySet.iterator();
        while (it.hasNext()) {
            String _item = it.next();
            // A null key binds NULL, which an IN list never matches, so a null key's list stays
            // empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false);
        try {
            // getColumnIndex returns -1 instead of throwing when pKey is missing from the result,
            // and the method then leaves every list as it was.
            int _cursorIndexOfPKey = CursorUtil.getColumnIndex(_cursor, "pKey");
            if (_cursorIndexOfPKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfPKey);
                // Each row is appended to the list for its pKey. A row whose key has no list in
                // this map is skipped.
                ArrayList<FUNC151_RepetitionInfo> _tmpRelation = arrayMap.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    // The fixed indices 0 to 17 follow the column order of the SELECT above rather
                    // than looked-up indices, so that column list and these indices must change
                    // together.
                    String _tmpGroupName = _cursor.isNull(0) ? null : _cursor.getString(0);
                    String _tmpRelationId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpPKey = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpReservNo = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpSerialNo = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpStatus = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String _tmpSetData = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpSetHour = _cursor.isNull(7) ? null : _cursor.getString(7);
                    String _tmpSetMinutes = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpUnsetHour = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpUnsetMinutes = _cursor.isNull(10) ? null : _cursor.getString(10);
                    // The embedded week columns only form an object when at least one of them is set.
                    FUNC151_GSecurityResultRepetitionSetWeek _tmpWeeks;
                    if (!_cursor.isNull(11) || !_cursor.isNull(12) || !_cursor.isNull(13) || !_cursor.isNull(14) || !_cursor.isNull(15) || !_cursor.isNull(16) || !_cursor.isNull(17)) {
                        String _tmpMon = _cursor.isNull(11) ? null : _cursor.getString(11);
                        String _tmpTue = _cursor.isNull(12) ? null : _cursor.getString(12);
                        String _tmpWed = _cursor.isNull(13) ? null : _cursor.getString(13);
                        String _tmpThu = _cursor.isNull(14) ? null : _cursor.getString(14);
                        String _tmpFri = _cursor.isNull(15) ? null : _cursor.getString(15);
                        String _tmpSat = _cursor.isNull(16) ? null : _cursor.getString(16);
                        String _tmpSun = _cursor.isNull(17) ? null : _cursor.getString(17);
                        _tmpWeeks = new FUNC151_GSecurityResultRepetitionSetWeek(_tmpMon, _tmpTue, _tmpWed, _tmpThu, _tmpFri, _tmpSat, _tmpSun);
                    } else {
                        _tmpWeeks = null;
                    }
                    // The constructor takes weeks before setData, so its argument order differs
                    // from the column order.
                    _tmpRelation.add(new FUNC151_RepetitionInfo(_tmpGroupName, _tmpRelationId, _tmpPKey, _tmpReservNo, _tmpSerialNo, _tmpStatus, _tmpWeeks, _tmpSetData, _tmpSetHour, _tmpSetMinutes, _tmpUnsetHour, _tmpUnsetMinutes));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds both adapters on the same database that is handed in, so writes and reads share __db.
     */
    public SelterelReserveTimerDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSelterelReserveTimerCache = new SelterelReserveTimerCacheInsertionAdapter(__db);
        this.__insertionAdapterOfRepetitionInfo_1 = new RepetitionInfoInsertionAdapter(__db);
        BooleanFlags.initFlags(false, false);
    }
}
