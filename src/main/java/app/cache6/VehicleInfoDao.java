/*
 * Maintains the vehicle table FUNC306_GetVehicleInfoResponseCache: inserts rows, clears the table,
 * replaces its whole contents and exposes it as LiveData. Each write runs in a transaction on the
 * shared database. replaceAll wraps the base class's delete-then-insert in an outer transaction,
 * so both steps commit together. getAll returns LiveData that Room queries again whenever the
 * table is invalidated.
 */
package app.cache6;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VehicleInfoDao extends VehicleInfoDaoBase {
    public final RoomDatabase database;
    /**
     * Builds the INSERT OR ABORT statement used by each insertAll.
     */
    public final VehicleInfoInsertAdapter insertAdapter;
    /**
     * Shared statement that deletes every row; acquired and released on each deleteAll call.
     */
    public final VehicleInfoDeleteQuery deleteQuery;

    public VehicleInfoDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new VehicleInfoInsertAdapter(database);
        this.deleteQuery = new VehicleInfoDeleteQuery(database);
    }

    @Override
    public final void replaceAll(final List<app.cache.VehicleInfoCache> caches) {
        // super.replaceAll calls deleteAll then insertAll, each opening its own beginTransaction/endTransaction pair
        // nested inside this one. If either throws, setTransactionSuccessful here is skipped and endTransaction still runs.
        database.beginTransaction();
        try {
            super.replaceAll(caches);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List<app.cache.VehicleInfoCache> vehicleInfos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // INSERT OR ABORT: a row that clashes on a unique key makes the insert throw, which
            // skips setTransactionSuccessful.
            insertAdapter.insert(vehicleInfos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement takes no parameters, so it runs as acquired; release in finally returns it
        // even when the delete throws.
        final SupportSQLiteStatement stmt = deleteQuery.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(stmt);
        }
    }

    @Override
    public final LiveData<List<app.cache.VehicleInfoCache>> getAll() {
        // The query is acquired once and reused on every rerun of call; finalize releases it when
        // the Callable is collected.
        final String text = "SELECT * FROM FUNC306_GetVehicleInfoResponseCache";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(text, 0);
        // Room reruns call on its query executor after each change to this table while the
        // LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"FUNC306_GetVehicleInfoResponseCache"}, new Callable<List<app.cache.VehicleInfoCache>>() {
            @Override
            public final List<app.cache.VehicleInfoCache> call() {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    final int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    final int encryptedVinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedVin");
                    final int roleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int memoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "memoryId");
                    final ArrayList<app.cache.VehicleInfoCache> list = new ArrayList<app.cache.VehicleInfoCache>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // index is read with getInt and no null check, unlike role and memoryId,
                        // which stay null as boxed Integer values.
                        final int index = cursor.getInt(indexColumn);
                        final String encryptedVin = cursor.isNull(encryptedVinColumn) ? null : cursor.getString(encryptedVinColumn);
                        final Integer role = cursor.isNull(roleColumn) ? null : cursor.getInt(roleColumn);
                        final Integer memoryId = cursor.isNull(memoryIdColumn) ? null : cursor.getInt(memoryIdColumn);
                        final app.cache.VehicleInfoCache e = new app.cache.VehicleInfoCache(index, encryptedVin, role, memoryId);
                        list.add(e);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }
}
