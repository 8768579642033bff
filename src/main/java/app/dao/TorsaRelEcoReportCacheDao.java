/*
 * Reads, inserts and clears rows of the DATA402_TorsaRel_EcoReportCache table over one
 * RoomDatabase. The constructor builds an insertion helper and a delete helper on that same
 * database. insert and deleteAll each open their own transaction around the helper call.
 * findRelation runs a two-parameter SELECT and turns the first matching row into a
 * TorsaRelEcoReportCache, or returns null when no row matches. Each public method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.TorsaRelEcoReportCache;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TorsaRelEcoReportCacheDao extends RelationDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor from the same database, so its SQL runs on the connection
     * whose transaction insert opens.
     */
    public final EcoReportCacheInsertion insertion;
    public final EcoReportCacheDeleteAll deleteAll;

    /**
     * The statement is acquired from the helper before the transaction starts. It is handed back
     * through release in finally, after endTransaction, on both the success and failure paths.
     */
    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement aStmt = this.deleteAll.acquire();
        this.database.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded. On an empty
            // table the call succeeds with no change.
            aStmt.executeUpdateDelete();
            // This is reached only when the delete did not throw. Without it, endTransaction rolls
            // the delete back instead of committing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAll.release(aStmt);
        }

    }

    /**
     * Writes one entity inside its own transaction. If the helper throws, setTransactionSuccessful
     * is skipped, so endTransaction rolls back and the exception propagates.
     */
    @Override
    public final void insert(TorsaRelEcoReportCache cacheEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertion.insert(cacheEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    public TorsaRelEcoReportCacheDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertion = new EcoReportCacheInsertion(database);
        this.deleteAll = new EcoReportCacheDeleteAll(database);
    }

    /**
     * The parameters are declared groupName first, but the SQL binds relationId at position 1 and
     * groupName at position 2. For example, findRelation("g1", "r9") binds ?1 = "r9" and ?2 =
     * "g1". Keep the bind positions tied to the WHERE clause, not to the parameter order.
     */
    @Override
    public final TorsaRelEcoReportCache findRelation(String groupName, String relationId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA402_TorsaRel_EcoReportCache WHERE relationId = ? AND groupName = ?", 2);
        // A null argument binds SQL NULL. Because "relationId = NULL" is never true in SQL, a null
        // relationId or groupName matches no row and the method returns null.
        if (relationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relationId);
        }

        if (groupName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupName);
        }

        this.database.assertNotSuspendingTransaction();
        TorsaRelEcoReportCache torsaRelEcoReportCache = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Columns are looked up by name, so the table's column order does not matter. A
            // missing column throws before any row is read, and finally still closes the cursor.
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
            // Only the first row is read. If several rows match, the rest are ignored. If none
            // match, moveToFirst is false and the result stays null.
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

                // The isNull check comes first because getInt on a NULL column yields 0. This way
                // a stored NULL score reaches the entity as null, not as 0. The same applies to
                // the four assessment columns.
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

                // The 15 values are passed positionally, so their order must match
                // TorsaRelEcoReportCache's constructor parameters. Swapping two String arguments
                // would compile without error and silently put data in the wrong fields.
                torsaRelEcoReportCache = new TorsaRelEcoReportCache(_tmpGroupName, _tmpRelationId, _tmpUpdateDatetime, _tmpTargetMonth, _tmpPeriodFrom, _tmpPeriodTo, _tmpScore, _tmpAcceleratorAssessment, _tmpAcceleratorComment, _tmpBrakeAssessment, _tmpBrakeComment, _tmpSpeedKeepAssessment, _tmpSpeedKeepComment, _tmpIdlingAssessment, _tmpIdlingComment);
            }
        } finally {
            // Runs whether mapping succeeds or throws. The cursor is closed before the query
            // object is released.
            _cursor.close();
            _statement.release();
        }
        return torsaRelEcoReportCache;
    }
}
