/*
 * Reads and writes DATA590_HydrogenInfo rows through Room, mapping each cursor row's nineteen
 * columns into a HydrogenInfo. Queries are built as RoomSQLiteQuery objects with positional
 * bindings, run through DBUtil.query and mapped by column name, and each cursor is closed in a
 * finally block. Writes go through two helpers made once in the constructor, HydrogenInfoInsert
 * for batch inserts and HydrogenInfoDeleteAll for clearing the table, each run inside a
 * transaction. replaceAll wraps deleteAll and insertAll in one outer transaction so the table is
 * swapped as a unit, while getAllLive returns a LiveData that re-reads the table whenever it
 * changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.HydrogenInfo;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HydrogenInfoDao extends AnniversaryDao {
    /**
     * Shared by every query and transaction below; the two adapters are built on this same
     * database, so their writes join its transactions.
     */
    public final RoomDatabase database;
    /**
     * Holds the compiled INSERT for batch writes; built once so each insertAll binds rows into the
     * cached statement instead of compiling it again.
     */
    public final HydrogenInfoInsert insertAdapter;
    public final HydrogenInfoDeleteAll deleteAdapter;

    public HydrogenInfoDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new HydrogenInfoInsert(database);
        new AtomicBoolean(false);
        this.deleteAdapter = new HydrogenInfoDeleteAll(database);
    }

    @Override
    public LiveData<List<HydrogenInfo>> getAllLive() {
        // The query has no parameters, so it is acquired once per LiveData and reused on every
        // re-run of the Callable rather than released after each read.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM DATA590_HydrogenInfo",
                0
        );
        final String tableName = "DATA590_HydrogenInfo";
        // createLiveData watches the named table: whenever a write invalidates
        // DATA590_HydrogenInfo, Room runs the Callable again on a background executor and the
        // LiveData emits the freshly read list, so observers see inserts, deletes and replaceAll
        // without asking.
        return database.getInvalidationTracker().createLiveData(new String[] {tableName}, new Callable<List<HydrogenInfo>>() {
            @Override
            public List<HydrogenInfo> call() {
                // False tells DBUtil not to copy the cursor into memory first; rows are read
                // straight from it and it is closed before the list is returned.
                Cursor cursor = DBUtil.query(database, statement, false);

                ArrayList<HydrogenInfo> result;
                try {
                    // Column positions are looked up by name once before the loop, so the mapping
                    // does not depend on the table's column order.
                    int serviceNameIndex = CursorUtil.getColumnIndex(cursor, "serviceName");
                    int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
                    int yearIndex = CursorUtil.getColumnIndex(cursor, "year");
                    int monthIndex = CursorUtil.getColumnIndex(cursor, "month");
                    int dayIndex = CursorUtil.getColumnIndex(cursor, "day");
                    int hourIndex = CursorUtil.getColumnIndex(cursor, "hour");
                    int minIndex = CursorUtil.getColumnIndex(cursor, "min");
                    int seqNoIndex = CursorUtil.getColumnIndex(cursor, "seqNo");
                    int amountIndex = CursorUtil.getColumnIndex(cursor, "amount");
                    int paymentIndex = CursorUtil.getColumnIndex(cursor, "payment");
                    int odoIndex = CursorUtil.getColumnIndex(cursor, "odo");
                    int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
                    int mileageIndex = CursorUtil.getColumnIndex(cursor, "mileage");
                    int amountUnitPriceIndex = CursorUtil.getColumnIndex(cursor, "amountUnitPrice");
                    int remainingFuelIndex = CursorUtil.getColumnIndex(cursor, "remainingFuel");
                    int averageUnitPriceAfterIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceAfter");
                    int averageUnitPriceBeforeIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceBefore");
                    int averageFuelMileageIndex = CursorUtil.getColumnIndex(cursor, "averageFuelMileage");
                    int averageFuelConsumptionIndex = CursorUtil.getColumnIndex(cursor, "averageFuelConsumption");

                    // Presized from the row count; an empty table yields an empty list, never
                    // null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns and the three boxed Float columns check isNull so SQL NULL
                        // stays null; the int and float columns are read directly without that
                        // check.
                        String serviceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                        String relationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                        int year = cursor.getInt(yearIndex);
                        int month = cursor.getInt(monthIndex);
                        int day = cursor.getInt(dayIndex);
                        int hour = cursor.getInt(hourIndex);
                        int min = cursor.getInt(minIndex);
                        String seqNo = cursor.isNull(seqNoIndex) ? null : cursor.getString(seqNoIndex);
                        float amount = cursor.getFloat(amountIndex);
                        int payment = cursor.getInt(paymentIndex);
                        int odo = cursor.getInt(odoIndex);
                        String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        Float mileage = cursor.isNull(mileageIndex) ? null : cursor.getFloat(mileageIndex);
                        float amountUnitPrice = cursor.getFloat(amountUnitPriceIndex);
                        float remainingFuel = cursor.getFloat(remainingFuelIndex);
                        float averageUnitPriceAfter = cursor.getFloat(averageUnitPriceAfterIndex);
                        float averageUnitPriceBefore = cursor.getFloat(averageUnitPriceBeforeIndex);
                        Float averageFuelMileage = cursor.isNull(averageFuelMileageIndex) ? null : cursor.getFloat(averageFuelMileageIndex);
                        Float averageFuelConsumption = cursor.isNull(averageFuelConsumptionIndex) ? null : cursor.getFloat(averageFuelConsumptionIndex);

                        // Arguments follow the same column order as the insert adapter's column
                        // list; swapping two values of the same type, such as day and hour, would
                        // still compile but map them crossed.
                        HydrogenInfo entity = new HydrogenInfo(
                                serviceName, relationId, year, month, day, hour, min,
                                seqNo, amount, payment, odo, note,
                                mileage,
                                amountUnitPrice, remainingFuel, averageUnitPriceAfter, averageUnitPriceBefore,
                                averageFuelMileage, averageFuelConsumption
                        );
                        result.add(entity);
                    }
                } finally {
                    // Closed in finally so a failed read still frees the cursor; the statement
                    // itself stays open for the next invalidation.
                    cursor.close();
                }
                return result;
            }
            @Override
            public void finalize() {
                // The shared query is released only when this Callable is finalized, because every
                // re-run of the LiveData reuses it.
                statement.release();
            }
        });
    }

    @Override
    public void insertAll(List<HydrogenInfo> list) {
        // Room rejects this call on the main thread unless the database allows main-thread
        // queries.
        database.assertNotMainThread();
        // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the batch back, so a list of 10 rows failing on the 7th
        // leaves none of them stored.
        database.beginTransaction();
        try {
            // Each row is bound by HydrogenInfoInsert and run as INSERT OR REPLACE, so a row that
            // clashes on a unique key overwrites the stored one instead of failing; an empty list
            // commits with no change.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        // The shared DELETE is acquired before the transaction and handed back in finally, after
        // endTransaction, so the adapter gets it back whether or not the delete succeeded.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // No WHERE clause, so every row is removed and there is nothing to bind.
            statement.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public void replaceAll(List<HydrogenInfo> list) {
        // deleteAll and insertAll each make the main-thread check themselves.
        database.beginTransaction();
        try {
            // Their inner transactions nest inside this one, so nothing is committed until this
            // outer endTransaction; if insertAll throws, the delete is rolled back too and the old
            // rows remain.
            deleteAll();
            insertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public HydrogenInfo findOne(String serviceName, String relationId, String seqNo) {
        // Matches on all three key columns; a null argument binds SQL NULL, and since a comparison
        // with NULL is never true in SQL, that lookup finds no row and returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM DATA590_HydrogenInfo WHERE serviceName = ? AND relationId = ? AND seqNo = ?",
                3
        );
        if (serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceName);
        }
        if (relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relationId);
        }
        if (seqNo == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, seqNo);
        }
        // The check runs after binding but before the query, so a main-thread caller fails before
        // any database work.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);
        HydrogenInfo result;
        try {
            int serviceNameIndex = CursorUtil.getColumnIndex(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
            int yearIndex = CursorUtil.getColumnIndex(cursor, "year");
            int monthIndex = CursorUtil.getColumnIndex(cursor, "month");
            int dayIndex = CursorUtil.getColumnIndex(cursor, "day");
            int hourIndex = CursorUtil.getColumnIndex(cursor, "hour");
            int minIndex = CursorUtil.getColumnIndex(cursor, "min");
            int seqNoIndex = CursorUtil.getColumnIndex(cursor, "seqNo");
            int amountIndex = CursorUtil.getColumnIndex(cursor, "amount");
            int paymentIndex = CursorUtil.getColumnIndex(cursor, "payment");
            int odoIndex = CursorUtil.getColumnIndex(cursor, "odo");
            int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
            int mileageIndex = CursorUtil.getColumnIndex(cursor, "mileage");
            int amountUnitPriceIndex = CursorUtil.getColumnIndex(cursor, "amountUnitPrice");
            int remainingFuelIndex = CursorUtil.getColumnIndex(cursor, "remainingFuel");
            int averageUnitPriceAfterIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceAfter");
            int averageUnitPriceBeforeIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceBefore");
            int averageFuelMileageIndex = CursorUtil.getColumnIndex(cursor, "averageFuelMileage");
            int averageFuelConsumptionIndex = CursorUtil.getColumnIndex(cursor, "averageFuelConsumption");

            // Stays null when no row matches; if several rows match, only the first the cursor
            // yields is mapped.
            result = null;
            if (cursor.moveToFirst()) {
                // Same per-column null handling as getAllLive, inlined into the constructor call.
                result = new HydrogenInfo(
                        cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex),
                        cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex),
                        cursor.getInt(yearIndex),
                        cursor.getInt(monthIndex),
                        cursor.getInt(dayIndex),
                        cursor.getInt(hourIndex),
                        cursor.getInt(minIndex),
                        cursor.isNull(seqNoIndex) ? null : cursor.getString(seqNoIndex),
                        cursor.getFloat(amountIndex),
                        cursor.getInt(paymentIndex),
                        cursor.getInt(odoIndex),
                        cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex),
                        cursor.isNull(mileageIndex) ? null : cursor.getFloat(mileageIndex),
                        cursor.getFloat(amountUnitPriceIndex),
                        cursor.getFloat(remainingFuelIndex),
                        cursor.getFloat(averageUnitPriceAfterIndex),
                        cursor.getFloat(averageUnitPriceBeforeIndex),
                        cursor.isNull(averageFuelMileageIndex) ? null : cursor.getFloat(averageFuelMileageIndex),
                        cursor.isNull(averageFuelConsumptionIndex) ? null : cursor.getFloat(averageFuelConsumptionIndex)
                );
            }
        } finally {
            cursor.close();
            // Unlike the LiveData query, this statement is used once, so it is released right
            // after the cursor closes.
            statement.release();
        }
        return result;
    }

    @Override
    public List<HydrogenInfo> findByService(String serviceName, String relationId) {
        // Rows come back in ascending time order: year first, then month, day, hour and min break
        // ties, so two entries in the same year and month are ordered by day; rows sharing all
        // five values have no defined order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM DATA590_HydrogenInfo WHERE serviceName = ? AND relationId = ? ORDER BY year, month, day, hour, min",
                2
        );
        // A null key binds SQL NULL, which matches no row, so the result is then an empty list.
        if (serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceName);
        }
        if (relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relationId);
        }
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);
        ArrayList<HydrogenInfo> result;
        try {
            int serviceNameIndex = CursorUtil.getColumnIndex(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
            int yearIndex = CursorUtil.getColumnIndex(cursor, "year");
            int monthIndex = CursorUtil.getColumnIndex(cursor, "month");
            int dayIndex = CursorUtil.getColumnIndex(cursor, "day");
            int hourIndex = CursorUtil.getColumnIndex(cursor, "hour");
            int minIndex = CursorUtil.getColumnIndex(cursor, "min");
            int seqNoIndex = CursorUtil.getColumnIndex(cursor, "seqNo");
            int amountIndex = CursorUtil.getColumnIndex(cursor, "amount");
            int paymentIndex = CursorUtil.getColumnIndex(cursor, "payment");
            int odoIndex = CursorUtil.getColumnIndex(cursor, "odo");
            int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
            int mileageIndex = CursorUtil.getColumnIndex(cursor, "mileage");
            int amountUnitPriceIndex = CursorUtil.getColumnIndex(cursor, "amountUnitPrice");
            int remainingFuelIndex = CursorUtil.getColumnIndex(cursor, "remainingFuel");
            int averageUnitPriceAfterIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceAfter");
            int averageUnitPriceBeforeIndex = CursorUtil.getColumnIndex(cursor, "averageUnitPriceBefore");
            int averageFuelMileageIndex = CursorUtil.getColumnIndex(cursor, "averageFuelMileage");
            int averageFuelConsumptionIndex = CursorUtil.getColumnIndex(cursor, "averageFuelConsumption");

            // An empty list, not null, when nothing matches.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Named svcName and relId because locals named like the method's parameters would
                // not compile.
                String svcName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String relId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                int year = cursor.getInt(yearIndex);
                int month = cursor.getInt(monthIndex);
                int day = cursor.getInt(dayIndex);
                int hour = cursor.getInt(hourIndex);
                int min = cursor.getInt(minIndex);
                String seqNo = cursor.isNull(seqNoIndex) ? null : cursor.getString(seqNoIndex);
                float amount = cursor.getFloat(amountIndex);
                int payment = cursor.getInt(paymentIndex);
                int odo = cursor.getInt(odoIndex);
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                Float mileage = cursor.isNull(mileageIndex) ? null : cursor.getFloat(mileageIndex);
                float amountUnitPrice = cursor.getFloat(amountUnitPriceIndex);
                float remainingFuel = cursor.getFloat(remainingFuelIndex);
                float averageUnitPriceAfter = cursor.getFloat(averageUnitPriceAfterIndex);
                float averageUnitPriceBefore = cursor.getFloat(averageUnitPriceBeforeIndex);
                Float averageFuelMileage = cursor.isNull(averageFuelMileageIndex) ? null : cursor.getFloat(averageFuelMileageIndex);
                Float averageFuelConsumption = cursor.isNull(averageFuelConsumptionIndex) ? null : cursor.getFloat(averageFuelConsumptionIndex);

                HydrogenInfo entity = new HydrogenInfo(
                        svcName, relId, year, month, day, hour, min,
                        seqNo, amount, payment, odo, note,
                        mileage,
                        amountUnitPrice, remainingFuel, averageUnitPriceAfter, averageUnitPriceBefore,
                        averageFuelMileage, averageFuelConsumption
                );
                result.add(entity);
            }
        } finally {
            cursor.close();
            // Released after the cursor since this query object is not reused.
            statement.release();
        }
        return result;
    }
}
