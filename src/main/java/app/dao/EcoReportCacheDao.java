/*
 * Reads and writes PastEcoReportCache rows through a Room database. insert and deleteAll each run
 * one write inside their own transaction. The four finders share one pattern: bind relationId then
 * groupName, add any month arguments, run the query, look up all fifteen column indexes by name,
 * then copy each row into a new PastEcoReportCache with an explicit null check per column. The
 * insert and delete-all SQL are held by two helper objects. The constructor creates them once on
 * the same database, so later calls reuse them. Apart from the database and these two helpers, no
 * state is kept between calls.
 */
package app.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.PastEcoReportCache;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.List;

/**
 * DAO for the DATA406_TorsaRel_PastEcoReportCache table. Every lookup is keyed on relationId
 * and groupName, and the lookups differ only in how they choose rows by targetMonth. Each method
 * blocks the calling thread for the whole query and closes or hands back everything it opens
 * before it returns.
 */
public final class EcoReportCacheDao extends VehicleDataDao {
    /**
     * Database that every query and transaction in this class runs against. The two helpers below
     * are built on the same instance, so their writes take part in the transactions opened here.
     */
    public final RoomDatabase __db;
    /**
     * Binds and runs the INSERT OR REPLACE statement. insert hands it the whole varargs array, so
     * every element is written through this one helper.
     */
    public final EcoReportInsertAdapter __insertionAdapterOfPastEcoReportCache;
    /**
     * Shared DELETE statement for the whole table. It must be acquired before use and released
     * afterwards, so that the next deleteAll call can take it again.
     */
    public final EcoReportDeleteAllStatement __preparedStmtOfDeleteAll;

    /**
     * Both helpers are created here once per DAO instance, so every later insert and deleteAll
     * call reuses them instead of building new ones.
     */
    public EcoReportCacheDao(RoomDatabase roomDatabase) {
        super();
        __db = roomDatabase;
        __insertionAdapterOfPastEcoReportCache = new EcoReportInsertAdapter(roomDatabase);
        __preparedStmtOfDeleteAll = new EcoReportDeleteAllStatement(roomDatabase);
    }

    @Override
    public final void insert(PastEcoReportCache... data) {
        // Fails at once when the caller is inside a suspending transaction on this database,
        // because this method blocks the thread and opens a transaction of its own.
        __db.assertNotSuspendingTransaction();
        // All rows of one call share one transaction. For example, if the adapter throws on the
        // third of five entities, setTransactionSuccessful is never reached, endTransaction rolls
        // back, and none of the five rows stay written.
        __db.beginTransaction();
        try {
            // Entities are bound and executed in array order. Because the statement is INSERT OR
            // REPLACE, a row that clashes on a unique or primary key replaces the stored row
            // instead of failing. An empty array writes nothing, but the transaction is still
            // opened and committed.
            __insertionAdapterOfPastEcoReportCache.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits only if setTransactionSuccessful
            // was reached, and rolls back otherwise.
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, so the object released in the
        // finally block is the same one, whichever path the method takes.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row of the table in a single statement. The returned count of deleted
            // rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction has ended, on every path, so the shared statement is
            // free for the next deleteAll call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public final PastEcoReportCache findByServiceRelationAndKbn(String groupName, String relationId, String kbn) {
        // Exact match on all three values. The third method argument is compared with the
        // targetMonth column.
        String _sql = "SELECT * FROM DATA406_TorsaRel_PastEcoReportCache WHERE relationId = ? AND groupName = ? AND targetMonth = ?";
        // Takes a pooled query object with three argument slots. It goes back to the pool through
        // release in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders are numbered from 1 and follow the order in the SQL text, not the order of
        // the method parameters. So relationId fills slot 1 even though groupName is the first
        // parameter.
        int _argIndex = 1;
        if (relationId == null) {
            // A null key is bound as SQL NULL. In SQLite, relationId = NULL is never true, so a
            // null relationId matches no row and the method returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        // The same rule holds for groupName: a null groupName cannot match any stored row,
        // including rows whose groupName is NULL.
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        // Unlike the two keys above, this argument has no null branch and is always bound with
        // bindString.
        _statement.bindString(_argIndex, kbn);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as the database returns it rather than a copied cursor. The
        // cursor stays open until the finally block below closes it.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read, so the mapping
            // does not depend on the table's column order. A column missing from the result throws
            // here, before any object is built.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfUpdateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDatetime");
            int _cursorIndexOfTargetMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMonth");
            int _cursorIndexOfPeriodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "periodFrom");
            int _cursorIndexOfPeriodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "periodTo");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfAcceleratorAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorAssessment");
            int _cursorIndexOfAcceleratorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorComment");
            int _cursorIndexOfBrakeAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeAssessment");
            int _cursorIndexOfBrakeComment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeComment");
            int _cursorIndexOfSpeedKeepAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepAssessment");
            int _cursorIndexOfSpeedKeepComment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepComment");
            int _cursorIndexOfIdlingAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingAssessment");
            int _cursorIndexOfIdlingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingComment");
            // Stays null when no row matches the three values, and that null is what the caller
            // receives.
            PastEcoReportCache _result = null;
            // Only the first row is read. The query has no ORDER BY, so if several rows share the
            // three values, which one comes first is left to SQLite.
            if (_cursor.moveToFirst()) {
                String _tmpGroupName;
                // Every column is checked with isNull before it is read, so a SQL NULL reaches the
                // entity as a Java null and never as an empty or default value.
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                String _tmpUpdateDatetime;
                if (_cursor.isNull(_cursorIndexOfUpdateDatetime)) {
                    _tmpUpdateDatetime = null;
                } else {
                    _tmpUpdateDatetime = _cursor.getString(_cursorIndexOfUpdateDatetime);
                }
                String _tmpTargetMonth;
                if (_cursor.isNull(_cursorIndexOfTargetMonth)) {
                    _tmpTargetMonth = null;
                } else {
                    _tmpTargetMonth = _cursor.getString(_cursorIndexOfTargetMonth);
                }
                String _tmpPeriodFrom;
                if (_cursor.isNull(_cursorIndexOfPeriodFrom)) {
                    _tmpPeriodFrom = null;
                } else {
                    _tmpPeriodFrom = _cursor.getString(_cursorIndexOfPeriodFrom);
                }
                String _tmpPeriodTo;
                if (_cursor.isNull(_cursorIndexOfPeriodTo)) {
                    _tmpPeriodTo = null;
                } else {
                    _tmpPeriodTo = _cursor.getString(_cursorIndexOfPeriodTo);
                }
                // Numeric columns are held as Integer rather than int. getInt on a NULL column can
                // yield 0, which would make a missing score indistinguishable from a real score of
                // 0.
                Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    // The int from getInt is boxed into the Integer. The insert adapter writes
                    // these columns from intValue, so values it stored fit back into an int.
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                Integer _tmpAcceleratorAssessment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorAssessment)) {
                    _tmpAcceleratorAssessment = null;
                } else {
                    _tmpAcceleratorAssessment = _cursor.getInt(_cursorIndexOfAcceleratorAssessment);
                }
                String _tmpAcceleratorComment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorComment)) {
                    _tmpAcceleratorComment = null;
                } else {
                    _tmpAcceleratorComment = _cursor.getString(_cursorIndexOfAcceleratorComment);
                }
                Integer _tmpBrakeAssessment;
                if (_cursor.isNull(_cursorIndexOfBrakeAssessment)) {
                    _tmpBrakeAssessment = null;
                } else {
                    _tmpBrakeAssessment = _cursor.getInt(_cursorIndexOfBrakeAssessment);
                }
                String _tmpBrakeComment;
                if (_cursor.isNull(_cursorIndexOfBrakeComment)) {
                    _tmpBrakeComment = null;
                } else {
                    _tmpBrakeComment = _cursor.getString(_cursorIndexOfBrakeComment);
                }
                Integer _tmpSpeedKeepAssessment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepAssessment)) {
                    _tmpSpeedKeepAssessment = null;
                } else {
                    _tmpSpeedKeepAssessment = _cursor.getInt(_cursorIndexOfSpeedKeepAssessment);
                }
                String _tmpSpeedKeepComment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepComment)) {
                    _tmpSpeedKeepComment = null;
                } else {
                    _tmpSpeedKeepComment = _cursor.getString(_cursorIndexOfSpeedKeepComment);
                }
                Integer _tmpIdlingAssessment;
                if (_cursor.isNull(_cursorIndexOfIdlingAssessment)) {
                    _tmpIdlingAssessment = null;
                } else {
                    _tmpIdlingAssessment = _cursor.getInt(_cursorIndexOfIdlingAssessment);
                }
                String _tmpIdlingComment;
                if (_cursor.isNull(_cursorIndexOfIdlingComment)) {
                    _tmpIdlingComment = null;
                } else {
                    _tmpIdlingComment = _cursor.getString(_cursorIndexOfIdlingComment);
                }
                // Arguments are passed in the order the columns were read, and that order must
                // match the constructor's parameter order. Several neighbouring parameters share a
                // type, such as score and acceleratorAssessment, so a swap here would compile
                // without error and mix up the fields.
                _result = new PastEcoReportCache(_tmpGroupName, _tmpRelationId, _tmpUpdateDatetime, _tmpTargetMonth, _tmpPeriodFrom, _tmpPeriodTo, _tmpScore, _tmpAcceleratorAssessment, _tmpAcceleratorComment, _tmpBrakeAssessment, _tmpBrakeComment, _tmpSpeedKeepAssessment, _tmpSpeedKeepComment, _tmpIdlingAssessment, _tmpIdlingComment);
            }
            return _result;
        } finally {
            // The cursor is closed first and the query object released second. Both happen on
            // every path, including when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<PastEcoReportCache> findAllByKeys(String groupName, String relationId, String startMonth, String endMonth) {
        // Rows come back newest targetMonth first. Both bounds are inclusive, so a row whose
        // targetMonth equals startMonth or endMonth is part of the result.
        String _sql = "SELECT * FROM DATA406_TorsaRel_PastEcoReportCache WHERE relationId = ? AND groupName = ? AND targetMonth >= ? AND targetMonth <= ? ORDER BY targetMonth DESC";
        // Four slots, filled in this order: relationId, groupName, startMonth, endMonth.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // As in the single-row lookup, a null relationId or groupName binds NULL, which matches
        // nothing, so the list comes back empty.
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        // startMonth feeds the lower (>=) bound and endMonth the upper (<=) bound. If the two are
        // passed the other way round and startMonth compares greater than endMonth, no row can
        // meet both conditions and the result is an empty list, not an error.
        _statement.bindString(_argIndex, startMonth);
        _argIndex = 4;
        _statement.bindString(_argIndex, endMonth);
        __db.assertNotSuspendingTransaction();
        // Same live-cursor query as above. The finally block closes the cursor and releases the
        // query object on every path.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are resolved by name once per call, then reused for every row in the loop
            // below.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfUpdateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDatetime");
            int _cursorIndexOfTargetMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMonth");
            int _cursorIndexOfPeriodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "periodFrom");
            int _cursorIndexOfPeriodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "periodTo");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfAcceleratorAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorAssessment");
            int _cursorIndexOfAcceleratorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorComment");
            int _cursorIndexOfBrakeAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeAssessment");
            int _cursorIndexOfBrakeComment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeComment");
            int _cursorIndexOfSpeedKeepAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepAssessment");
            int _cursorIndexOfSpeedKeepComment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepComment");
            int _cursorIndexOfIdlingAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingAssessment");
            int _cursorIndexOfIdlingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingComment");
            // Sized from the cursor's row count, so adding every row never grows the list. When no
            // row matches, an empty list is returned, never null.
            java.util.ArrayList<PastEcoReportCache> _result = new java.util.ArrayList<PastEcoReportCache>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // in descending targetMonth order.
            while (_cursor.moveToNext()) {
                String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                String _tmpUpdateDatetime;
                if (_cursor.isNull(_cursorIndexOfUpdateDatetime)) {
                    _tmpUpdateDatetime = null;
                } else {
                    _tmpUpdateDatetime = _cursor.getString(_cursorIndexOfUpdateDatetime);
                }
                String _tmpTargetMonth;
                if (_cursor.isNull(_cursorIndexOfTargetMonth)) {
                    _tmpTargetMonth = null;
                } else {
                    _tmpTargetMonth = _cursor.getString(_cursorIndexOfTargetMonth);
                }
                String _tmpPeriodFrom;
                if (_cursor.isNull(_cursorIndexOfPeriodFrom)) {
                    _tmpPeriodFrom = null;
                } else {
                    _tmpPeriodFrom = _cursor.getString(_cursorIndexOfPeriodFrom);
                }
                String _tmpPeriodTo;
                if (_cursor.isNull(_cursorIndexOfPeriodTo)) {
                    _tmpPeriodTo = null;
                } else {
                    _tmpPeriodTo = _cursor.getString(_cursorIndexOfPeriodTo);
                }
                // Same null-preserving read as in the single-row lookup: a NULL score stays null
                // instead of becoming 0.
                Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                Integer _tmpAcceleratorAssessment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorAssessment)) {
                    _tmpAcceleratorAssessment = null;
                } else {
                    _tmpAcceleratorAssessment = _cursor.getInt(_cursorIndexOfAcceleratorAssessment);
                }
                String _tmpAcceleratorComment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorComment)) {
                    _tmpAcceleratorComment = null;
                } else {
                    _tmpAcceleratorComment = _cursor.getString(_cursorIndexOfAcceleratorComment);
                }
                Integer _tmpBrakeAssessment;
                if (_cursor.isNull(_cursorIndexOfBrakeAssessment)) {
                    _tmpBrakeAssessment = null;
                } else {
                    _tmpBrakeAssessment = _cursor.getInt(_cursorIndexOfBrakeAssessment);
                }
                String _tmpBrakeComment;
                if (_cursor.isNull(_cursorIndexOfBrakeComment)) {
                    _tmpBrakeComment = null;
                } else {
                    _tmpBrakeComment = _cursor.getString(_cursorIndexOfBrakeComment);
                }
                Integer _tmpSpeedKeepAssessment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepAssessment)) {
                    _tmpSpeedKeepAssessment = null;
                } else {
                    _tmpSpeedKeepAssessment = _cursor.getInt(_cursorIndexOfSpeedKeepAssessment);
                }
                String _tmpSpeedKeepComment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepComment)) {
                    _tmpSpeedKeepComment = null;
                } else {
                    _tmpSpeedKeepComment = _cursor.getString(_cursorIndexOfSpeedKeepComment);
                }
                Integer _tmpIdlingAssessment;
                if (_cursor.isNull(_cursorIndexOfIdlingAssessment)) {
                    _tmpIdlingAssessment = null;
                } else {
                    _tmpIdlingAssessment = _cursor.getInt(_cursorIndexOfIdlingAssessment);
                }
                String _tmpIdlingComment;
                if (_cursor.isNull(_cursorIndexOfIdlingComment)) {
                    _tmpIdlingComment = null;
                } else {
                    _tmpIdlingComment = _cursor.getString(_cursorIndexOfIdlingComment);
                }
                // One new object per row, built with the same argument order as in
                // findByServiceRelationAndKbn. The two places must change together if the entity's
                // constructor changes.
                PastEcoReportCache _item = new PastEcoReportCache(_tmpGroupName, _tmpRelationId, _tmpUpdateDatetime, _tmpTargetMonth, _tmpPeriodFrom, _tmpPeriodTo, _tmpScore, _tmpAcceleratorAssessment, _tmpAcceleratorComment, _tmpBrakeAssessment, _tmpBrakeComment, _tmpSpeedKeepAssessment, _tmpSpeedKeepComment, _tmpIdlingAssessment, _tmpIdlingComment);
                // Rows are appended in cursor order, so the list keeps the descending targetMonth
                // order from the query.
                _result.add(_item);
            }
            // The cursor is closed before the caller receives the list. Every row has already been
            // copied into its own object, so the list does not depend on the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final PastEcoReportCache findByServiceAndRelation(String groupName, String relationId) {
        // Ascending order with LIMIT 1 returns the row with the smallest targetMonth for the two
        // keys. SQLite sorts NULL before every value in ascending order, so a row with a NULL
        // targetMonth would be returned ahead of any dated row.
        String _sql = "SELECT * FROM DATA406_TorsaRel_PastEcoReportCache WHERE relationId = ? AND groupName = ? ORDER BY targetMonth ASC LIMIT 1";
        // Only the two key slots are needed here, because targetMonth is used only for ordering.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null key binds NULL, matches nothing, and the method returns null.
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        __db.assertNotSuspendingTransaction();
        // Same live-cursor query as in the other finders, closed in the finally block.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name before the row is read, exactly as in the other
            // finders.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfUpdateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDatetime");
            int _cursorIndexOfTargetMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMonth");
            int _cursorIndexOfPeriodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "periodFrom");
            int _cursorIndexOfPeriodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "periodTo");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfAcceleratorAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorAssessment");
            int _cursorIndexOfAcceleratorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorComment");
            int _cursorIndexOfBrakeAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeAssessment");
            int _cursorIndexOfBrakeComment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeComment");
            int _cursorIndexOfSpeedKeepAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepAssessment");
            int _cursorIndexOfSpeedKeepComment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepComment");
            int _cursorIndexOfIdlingAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingAssessment");
            int _cursorIndexOfIdlingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingComment");
            // Stays null when no row exists for the two keys.
            PastEcoReportCache _result = null;
            // LIMIT 1 leaves at most one row in the cursor, so moveToFirst either lands on that
            // row or reports an empty result.
            if (_cursor.moveToFirst()) {
                String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                String _tmpUpdateDatetime;
                if (_cursor.isNull(_cursorIndexOfUpdateDatetime)) {
                    _tmpUpdateDatetime = null;
                } else {
                    _tmpUpdateDatetime = _cursor.getString(_cursorIndexOfUpdateDatetime);
                }
                String _tmpTargetMonth;
                // targetMonth can really be NULL in this method, because the query only orders by
                // that column and does not filter on it.
                if (_cursor.isNull(_cursorIndexOfTargetMonth)) {
                    _tmpTargetMonth = null;
                } else {
                    _tmpTargetMonth = _cursor.getString(_cursorIndexOfTargetMonth);
                }
                String _tmpPeriodFrom;
                if (_cursor.isNull(_cursorIndexOfPeriodFrom)) {
                    _tmpPeriodFrom = null;
                } else {
                    _tmpPeriodFrom = _cursor.getString(_cursorIndexOfPeriodFrom);
                }
                String _tmpPeriodTo;
                if (_cursor.isNull(_cursorIndexOfPeriodTo)) {
                    _tmpPeriodTo = null;
                } else {
                    _tmpPeriodTo = _cursor.getString(_cursorIndexOfPeriodTo);
                }
                Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                Integer _tmpAcceleratorAssessment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorAssessment)) {
                    _tmpAcceleratorAssessment = null;
                } else {
                    _tmpAcceleratorAssessment = _cursor.getInt(_cursorIndexOfAcceleratorAssessment);
                }
                String _tmpAcceleratorComment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorComment)) {
                    _tmpAcceleratorComment = null;
                } else {
                    _tmpAcceleratorComment = _cursor.getString(_cursorIndexOfAcceleratorComment);
                }
                Integer _tmpBrakeAssessment;
                if (_cursor.isNull(_cursorIndexOfBrakeAssessment)) {
                    _tmpBrakeAssessment = null;
                } else {
                    _tmpBrakeAssessment = _cursor.getInt(_cursorIndexOfBrakeAssessment);
                }
                String _tmpBrakeComment;
                if (_cursor.isNull(_cursorIndexOfBrakeComment)) {
                    _tmpBrakeComment = null;
                } else {
                    _tmpBrakeComment = _cursor.getString(_cursorIndexOfBrakeComment);
                }
                Integer _tmpSpeedKeepAssessment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepAssessment)) {
                    _tmpSpeedKeepAssessment = null;
                } else {
                    _tmpSpeedKeepAssessment = _cursor.getInt(_cursorIndexOfSpeedKeepAssessment);
                }
                String _tmpSpeedKeepComment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepComment)) {
                    _tmpSpeedKeepComment = null;
                } else {
                    _tmpSpeedKeepComment = _cursor.getString(_cursorIndexOfSpeedKeepComment);
                }
                Integer _tmpIdlingAssessment;
                if (_cursor.isNull(_cursorIndexOfIdlingAssessment)) {
                    _tmpIdlingAssessment = null;
                } else {
                    _tmpIdlingAssessment = _cursor.getInt(_cursorIndexOfIdlingAssessment);
                }
                String _tmpIdlingComment;
                if (_cursor.isNull(_cursorIndexOfIdlingComment)) {
                    _tmpIdlingComment = null;
                } else {
                    _tmpIdlingComment = _cursor.getString(_cursorIndexOfIdlingComment);
                }
                // Same constructor argument order as in the other finders.
                _result = new PastEcoReportCache(_tmpGroupName, _tmpRelationId, _tmpUpdateDatetime, _tmpTargetMonth, _tmpPeriodFrom, _tmpPeriodTo, _tmpScore, _tmpAcceleratorAssessment, _tmpAcceleratorComment, _tmpBrakeAssessment, _tmpBrakeComment, _tmpSpeedKeepAssessment, _tmpSpeedKeepComment, _tmpIdlingAssessment, _tmpIdlingComment);
            }
            return _result;
        } finally {
            // The cursor and the query object are freed on every path, including when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final PastEcoReportCache findFirstByServiceAndRelation(String groupName, String relationId) {
        // Identical to findByServiceAndRelation except for DESC, so it returns the row with the
        // largest targetMonth. SQLite puts NULL last in descending order, so a row with a NULL
        // targetMonth is returned only when no row for the keys has a value there.
        String _sql = "SELECT * FROM DATA406_TorsaRel_PastEcoReportCache WHERE relationId = ? AND groupName = ? ORDER BY targetMonth DESC LIMIT 1";
        // Two key slots, relationId first and groupName second, as in the ascending variant.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null key matches no row, so this method also returns null in that case.
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        __db.assertNotSuspendingTransaction();
        // Same live-cursor query, closed in the finally block below.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name before the single row is read.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfUpdateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDatetime");
            int _cursorIndexOfTargetMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMonth");
            int _cursorIndexOfPeriodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "periodFrom");
            int _cursorIndexOfPeriodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "periodTo");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfAcceleratorAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorAssessment");
            int _cursorIndexOfAcceleratorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratorComment");
            int _cursorIndexOfBrakeAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeAssessment");
            int _cursorIndexOfBrakeComment = CursorUtil.getColumnIndexOrThrow(_cursor, "brakeComment");
            int _cursorIndexOfSpeedKeepAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepAssessment");
            int _cursorIndexOfSpeedKeepComment = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKeepComment");
            int _cursorIndexOfIdlingAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingAssessment");
            int _cursorIndexOfIdlingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingComment");
            // Stays null when the two keys have no rows at all.
            PastEcoReportCache _result = null;
            // LIMIT 1 means at most one row, the one with the latest targetMonth.
            if (_cursor.moveToFirst()) {
                String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                String _tmpUpdateDatetime;
                if (_cursor.isNull(_cursorIndexOfUpdateDatetime)) {
                    _tmpUpdateDatetime = null;
                } else {
                    _tmpUpdateDatetime = _cursor.getString(_cursorIndexOfUpdateDatetime);
                }
                String _tmpTargetMonth;
                // Can be null here too, for the same reason as in the ascending variant: ordering
                // alone does not exclude NULL rows.
                if (_cursor.isNull(_cursorIndexOfTargetMonth)) {
                    _tmpTargetMonth = null;
                } else {
                    _tmpTargetMonth = _cursor.getString(_cursorIndexOfTargetMonth);
                }
                String _tmpPeriodFrom;
                if (_cursor.isNull(_cursorIndexOfPeriodFrom)) {
                    _tmpPeriodFrom = null;
                } else {
                    _tmpPeriodFrom = _cursor.getString(_cursorIndexOfPeriodFrom);
                }
                String _tmpPeriodTo;
                if (_cursor.isNull(_cursorIndexOfPeriodTo)) {
                    _tmpPeriodTo = null;
                } else {
                    _tmpPeriodTo = _cursor.getString(_cursorIndexOfPeriodTo);
                }
                Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                Integer _tmpAcceleratorAssessment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorAssessment)) {
                    _tmpAcceleratorAssessment = null;
                } else {
                    _tmpAcceleratorAssessment = _cursor.getInt(_cursorIndexOfAcceleratorAssessment);
                }
                String _tmpAcceleratorComment;
                if (_cursor.isNull(_cursorIndexOfAcceleratorComment)) {
                    _tmpAcceleratorComment = null;
                } else {
                    _tmpAcceleratorComment = _cursor.getString(_cursorIndexOfAcceleratorComment);
                }
                Integer _tmpBrakeAssessment;
                if (_cursor.isNull(_cursorIndexOfBrakeAssessment)) {
                    _tmpBrakeAssessment = null;
                } else {
                    _tmpBrakeAssessment = _cursor.getInt(_cursorIndexOfBrakeAssessment);
                }
                String _tmpBrakeComment;
                if (_cursor.isNull(_cursorIndexOfBrakeComment)) {
                    _tmpBrakeComment = null;
                } else {
                    _tmpBrakeComment = _cursor.getString(_cursorIndexOfBrakeComment);
                }
                Integer _tmpSpeedKeepAssessment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepAssessment)) {
                    _tmpSpeedKeepAssessment = null;
                } else {
                    _tmpSpeedKeepAssessment = _cursor.getInt(_cursorIndexOfSpeedKeepAssessment);
                }
                String _tmpSpeedKeepComment;
                if (_cursor.isNull(_cursorIndexOfSpeedKeepComment)) {
                    _tmpSpeedKeepComment = null;
                } else {
                    _tmpSpeedKeepComment = _cursor.getString(_cursorIndexOfSpeedKeepComment);
                }
                Integer _tmpIdlingAssessment;
                if (_cursor.isNull(_cursorIndexOfIdlingAssessment)) {
                    _tmpIdlingAssessment = null;
                } else {
                    _tmpIdlingAssessment = _cursor.getInt(_cursorIndexOfIdlingAssessment);
                }
                String _tmpIdlingComment;
                if (_cursor.isNull(_cursorIndexOfIdlingComment)) {
                    _tmpIdlingComment = null;
                } else {
                    _tmpIdlingComment = _cursor.getString(_cursorIndexOfIdlingComment);
                }
                // Same argument order as the other three finders, which must stay in step with the
                // entity's constructor.
                _result = new PastEcoReportCache(_tmpGroupName, _tmpRelationId, _tmpUpdateDatetime, _tmpTargetMonth, _tmpPeriodFrom, _tmpPeriodTo, _tmpScore, _tmpAcceleratorAssessment, _tmpAcceleratorComment, _tmpBrakeAssessment, _tmpBrakeComment, _tmpSpeedKeepAssessment, _tmpSpeedKeepComment, _tmpIdlingAssessment, _tmpIdlingComment);
            }
            // The cursor is closed after this return value is computed but before the caller
            // receives it, so the object must already hold every value.
            return _result;
        } finally {
            _cursor.close();
            // Released last, so the pooled query object can be taken again by later calls.
            _statement.release();
        }
    }
}
