/*
 * Stores and reads monthly records in a Room table, each row holding five nullable strings.
 * insertAll writes a whole list in one transaction through the nested adapter, replacing rows that
 * conflict with existing ones. findBetween selects the rows whose service name and relation id
 * both equal its arguments and maps each row into a new record. The read borrows a pooled query
 * object and returns it, together with closing the cursor, in a finally block, so a failed read
 * still frees both.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache2.BooleanFlags;
import app.data.MonthlyVehicleData;

import java.util.ArrayList;
import java.util.List;

public final class VehicleMonthlyInfoDao extends ScheduleDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public VehicleMonthlyInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);

        BooleanFlags.initFlags(false,false);
    }

    @Override
    public void insertAll(final List<MonthlyVehicleData> itemList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The list shares one transaction: an empty list commits nothing, and a failure on any
            // element undoes the elements already written in this call.
            insertAdapter.insert(itemList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Matches rows whose serviceName and relationId both equal the arguments exactly; nothing here
     * is a range. A null argument binds SQL NULL, and because NULL = NULL is not true in SQL, a
     * null argument yields an empty list rather than the rows holding null in that column.
     */
    @Override
    public List<MonthlyVehicleData> findBetween(final String serviceName, final String relationId) {
        final String sql = "SELECT * FROM DATA580_Econnect18GetVehicleDataMonthlyInformation WHERE serviceName = ? AND relationId = ?";
        // Borrows a pooled query object sized for two arguments; the finally below must release it
        // or it never returns to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        if (serviceName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        if (relationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, relationId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // here, and the finally still closes the cursor and releases the query.
            final int cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            final int cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int cursorIndexOfTargetMonth = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
            final int cursorIndexOfPowerGenerationValue = CursorUtil.getColumnIndexOrThrow(cursor, "powerGenerationValue");
            final int cursorIndexOfPowerGenerationValueUnit = CursorUtil.getColumnIndexOrThrow(cursor, "powerGenerationValueUnit");
            // Sized from the row count so the list does not regrow; with no matching rows the loop
            // never runs and an empty list is returned, never null.
            final List<MonthlyVehicleData> result = new ArrayList<MonthlyVehicleData>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpServiceName;
                // isNull is checked before getString so a NULL column becomes a null field; the
                // same check covers each of the five columns in turn.
                if (cursor.isNull(cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = cursor.getString(cursorIndexOfServiceName);
                }
                final String _tmpRelationId;
                if (cursor.isNull(cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = cursor.getString(cursorIndexOfRelationId);
                }
                final String _tmpTargetMonth;
                if (cursor.isNull(cursorIndexOfTargetMonth)) {
                    _tmpTargetMonth = null;
                } else {
                    _tmpTargetMonth = cursor.getString(cursorIndexOfTargetMonth);
                }
                final String _tmpPowerGenerationValue;
                if (cursor.isNull(cursorIndexOfPowerGenerationValue)) {
                    _tmpPowerGenerationValue = null;
                } else {
                    _tmpPowerGenerationValue = cursor.getString(cursorIndexOfPowerGenerationValue);
                }
                final String _tmpPowerGenerationValueUnit;
                if (cursor.isNull(cursorIndexOfPowerGenerationValueUnit)) {
                    _tmpPowerGenerationValueUnit = null;
                } else {
                    _tmpPowerGenerationValueUnit = cursor.getString(cursorIndexOfPowerGenerationValueUnit);
                }
                // The constructor takes the values in the same column order that the insert
                // adapter writes them.
                final MonthlyVehicleData _item = new MonthlyVehicleData(_tmpServiceName,_tmpRelationId,_tmpTargetMonth,_tmpPowerGenerationValue,_tmpPowerGenerationValueUnit);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor is closed so the pooled query can serve the next call.
            statement.release();
        }
    }

    public static final class InsertAdapter extends EntityInsertionAdapter<MonthlyVehicleData> {

        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // The column list order sets placeholder numbers 1 to 5 used in bind; changing one
            // means changing both.
            return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataMonthlyInformation` (`serviceName`,`relationId`,`targetMonth`,`powerGenerationValue`,`powerGenerationValueUnit`) VALUES (?,?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final MonthlyVehicleData value) {
            // A null field binds SQL NULL; otherwise the string is bound at the placeholder
            // matching its column position, and the same check repeats for all five fields.
            if (value.serviceName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.serviceName);
            }
            if (value.relationId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.relationId);
            }
            if (value.targetMonth == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.targetMonth);
            }
            if (value.powerGenerationValue == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.powerGenerationValue);
            }
            if (value.powerGenerationValueUnit == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.powerGenerationValueUnit);
            }
        }
    }
}
