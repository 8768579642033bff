/*
 * Reads and writes the CONF017_BelriVioCache table through Room. insert passes a whole batch to
 * BelriVioInsertAdapter inside one transaction, so the batch commits together or not at all.
 * getAll and getCurrent run plain SELECTs and turn each cursor row into a BelriVioCache, wrapping
 * a non-NULL longside_pixel in a MycarPic. Each method runs on the calling thread and first
 * asserts that it is not inside a suspending transaction.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.BelriVioCache;
import app.cache3.MycarPic;

/**
 * DAO for the CONF017_BelriVioCache table. Each row holds an id and a nullable longside_pixel.
 */
public final class BelriVioDaoImpl extends ServiceDao {
    public final RoomDatabase database;
    public final BelriVioInsertAdapter insertAdapter;

    public BelriVioDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BelriVioInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final void insert(BelriVioCache... caches) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(caches);
            // Without this mark, endTransaction rolls back every row of the batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final List<BelriVioCache> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF017_BelriVioCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        ArrayList<BelriVioCache> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int longsidePixelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longside_pixel");
            // The list is sized from the cursor's row count, so an empty table gives an empty list
            // and never null.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                MycarPic pic;
                // A NULL longside_pixel gives a null MycarPic, not MycarPic(0). For example, row
                // (3, 640) becomes BelriVioCache(3, MycarPic(640)) and row (3, NULL) becomes
                // BelriVioCache(3, null).
                if (!cursor.isNull(longsidePixelIndex)) {
                    pic = new MycarPic(cursor.getInt(longsidePixelIndex));
                } else {
                    pic = null;
                }

                list.add(new BelriVioCache(id, pic));
            }
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close();
            query.release();
        }

        return list;
    }

    @Override
    public final BelriVioCache getCurrent() {
        // Only the row with id 0 is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF017_BelriVioCache WHERE id = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        BelriVioCache result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int longsidePixelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longside_pixel");
            MycarPic pic = null;
            result = null;
            // An empty result leaves result null, so callers must handle a null return.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                if (!cursor.isNull(longsidePixelIndex)) {
                    pic = new MycarPic(cursor.getInt(longsidePixelIndex));
                }

                result = new BelriVioCache(id, pic);
            }
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }

}
