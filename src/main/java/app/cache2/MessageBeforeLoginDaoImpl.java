/*
 * Stores and observes the single message row of CONF003_MessageBeforeLoginCache through Room.
 * deleteAll runs a shared DELETE statement and insert runs MessageBeforeLoginInsertAdapter, each
 * in its own transaction. observeAll returns LiveData that reruns a SELECT for id 0 whenever
 * Room's invalidation tracker sees the table change, so changes made through deleteAll or insert
 * reach observers.
 */
package app.cache2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.cache3.MessageBeforeLoginCache;

public final class MessageBeforeLoginDaoImpl extends AbstractVersionDao {
    /**
     * This shared statement is acquired and released on each deleteAll call.
     */
    public final MessageBeforeLoginDeleteQuery deleteAdapter;
    public final RoomDatabase database;
    public final MessageBeforeLoginInsertAdapter insertAdapter;

    public MessageBeforeLoginDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MessageBeforeLoginInsertAdapter(database);
        this.deleteAdapter = new MessageBeforeLoginDeleteQuery(database);
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so it is returned even if the delete throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }

    }

    @Override
    public final void insert(MessageBeforeLoginCache... caches) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The whole array is written in one transaction, so a failure on any element leaves
            // none of them stored.
            this.insertAdapter.insert(caches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final LiveData<MessageBeforeLoginCache> observeAll() {
        // The query is created once and reused by every rerun of call, so it is not released after
        // each query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF003_MessageBeforeLoginCache WHERE id = 0", 0);
        // Passing the table name registers this query with the invalidation tracker, which reruns
        // the callable each time the table is invalidated.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CONF003_MessageBeforeLoginCache"}, new Callable<MessageBeforeLoginCache>() {
            @Override
            public final void finalize() {
                // The pooled query is released only when the callable itself is garbage collected.
                query.release();
            }

            @Override
            public final MessageBeforeLoginCache call() {
                // Each run opens a fresh cursor and closes it in finally, while the query object
                // is kept.
                Cursor cursor = DBUtil.query(MessageBeforeLoginDaoImpl.this.database, query, false);

                Object result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int referenceTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceTitle");
                    int referenceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceUrl");
                    // Only the first row counts. When there is no row for id 0, for example right
                    // after deleteAll, the LiveData emits null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String title;
                        // Each text column maps NULL to a null String, not to an empty one.
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }

                        String body;
                        if (cursor.isNull(bodyIndex)) {
                            body = null;
                        } else {
                            body = cursor.getString(bodyIndex);
                        }

                        String referenceTitle;
                        if (cursor.isNull(referenceTitleIndex)) {
                            referenceTitle = null;
                        } else {
                            referenceTitle = cursor.getString(referenceTitleIndex);
                        }

                        String referenceUrl;
                        if (cursor.isNull(referenceUrlIndex)) {
                            referenceUrl = null;
                        } else {
                            referenceUrl = cursor.getString(referenceUrlIndex);
                        }

                        MessageBeforeLoginCache message = new MessageBeforeLoginCache(id, title, body, referenceTitle, referenceUrl);
                        // Returning inside try still runs the finally block, so the cursor is
                        // closed on this path too.
                        return message;
                    }

                    result = null;
                } finally {
                    cursor.close();
                }

                return (MessageBeforeLoginCache) result;
            }

        });
    }
}
