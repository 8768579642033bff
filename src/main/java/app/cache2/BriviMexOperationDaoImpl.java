/*
 * insert passes the given entries to the adapter inside one transaction, so a failure rolls back
 * the whole batch. getAll reads every row and turns each group of nullable columns back into its
 * part object, or into null when the columns are null. Writing and reading use the same
 * five-column layout as BriviMexOperationInsertAdapter.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache3.BriviMexCache;
import app.cache3.BriviMexOperationCache;
import app.cache3.BriviMexReservationCache;
import app.cache3.BriviMexStatusCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores each BriviMexCache as one flat row. Its operation, status and reservation parts go
 * into nullable columns and are rebuilt on read.
 */
public final class BriviMexOperationDaoImpl extends EntryCacheAccess {
    /**
     * Used both for the transaction in insert and for the query in getAll.
     */
    public final RoomDatabase database;

    public final BriviMexOperationInsertAdapter insertAdapter;

    @Override
    public final void insert(BriviMexCache... briviMexCache) {
        // Checks that no suspending transaction is active before starting its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(briviMexCache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public BriviMexOperationDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BriviMexOperationInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final List<BriviMexCache> getAll() {
        // Reads the whole table; an empty table yields an empty list.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM CONF018_BriviMexOperationCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pollingCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollingCount");
            int pollingIntervalColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollingInterval");
            int sleepTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTime");
            int reservationNumColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reservationNum");
            ArrayList<BriviMexCache> cacheList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                BriviMexOperationCache operation;
                // The operation is null only when both columns are null; if just one is null a
                // BriviMexOperationCache is still built, with the null column read through getInt.
                if (cursor.isNull(pollingCountColumnIndex) && cursor.isNull(pollingIntervalColumnIndex)) {
                    operation = null;
                } else {
                    operation = new BriviMexOperationCache(
                            cursor.getInt(pollingCountColumnIndex),
                            cursor.getInt(pollingIntervalColumnIndex)
                    );
                }
                BriviMexStatusCache status;
                // sleepTime alone decides the status part. For example the row (7, NULL, NULL, 5,
                // NULL) becomes id 7 with no operation, status 5 and no reservation.
                if (cursor.isNull(sleepTimeColumnIndex)) {
                    status = null;
                } else {
                    status = new BriviMexStatusCache(
                            cursor.getInt(sleepTimeColumnIndex));
                }
                BriviMexReservationCache reservation;
                // Same rule for the reservation: a null reservationNum gives a null part.
                if (cursor.isNull(reservationNumColumnIndex)) {
                    reservation = null;
                } else {
                    reservation = new BriviMexReservationCache(
                            cursor.getInt(reservationNumColumnIndex));
                }
                cacheList.add(new BriviMexCache(id, operation, status, reservation));
            }
            return cacheList;
        } finally {
            cursor.close();
            roomSql.release();
        }
    }
}
