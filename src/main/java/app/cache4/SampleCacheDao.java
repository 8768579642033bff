/*
 * Stores and reads rows of the one-column `AC901_SampleResponseCache` table. The constructor
 * builds an insertion adapter that binds each entity's str field; insertAll pushes a whole batch
 * through it in one transaction, and getAll reads every row back into new SampleResponseCache
 * objects. Both methods first check they are not inside a suspending transaction, and both give
 * back their statement or query when done.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.cache5.SampleResponseCache;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of EntryCacheDao for AC901_SampleResponseCache (one TEXT primary key column,
 * str).
 */
public final class SampleCacheDao extends EntryCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SampleResponseCache> insertionAdapter;

    public SampleCacheDao(RoomDatabase database) {
        this.database = database;
        // The adapter compiles its INSERT once and rebinds it for each entity; bind fills the
        // single placeholder from str.
        this.insertionAdapter = new EntityInsertionAdapter<SampleResponseCache>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `AC901_SampleResponseCache` (`str`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SampleResponseCache entity) {
                // A null str is bound as SQL NULL, since bindString cannot take null.
                if (entity.str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.str);
                }
            }
        };
    }

    @Override
    public void insertAll(SampleResponseCache... sampleCacheResponse) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All varargs entities go in under one transaction. If one insert aborts on a
            // constraint conflict, the exception skips setTransactionSuccessful, and
            // endTransaction rolls back the rows already inserted in the batch.
            insertionAdapter.insert(sampleCacheResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<SampleResponseCache> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AC901_SampleResponseCache", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int strIndex = CursorUtil.getColumnIndexOrThrow(cursor, "str");
            // The list is sized by the row count, so an empty table yields an empty list and never
            // null.
            final List<SampleResponseCache> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new SampleResponseCache(cursor.isNull(strIndex) ? null : cursor.getString(strIndex)));
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to Room's shared pool. Both steps
            // run even if the column lookup throws.
            cursor.close();
            query.release();
        }
    }
}
