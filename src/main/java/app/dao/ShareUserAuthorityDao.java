/*
 * Stores share user authority requests in DATA309_ShareUserAuthorityRequestInfo. clear and insert
 * each run in their own transaction. replaceAll wraps both in an outer transaction, so that on
 * success the table holds only the given record.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import app.data.ShareUserAuthorityInfo;

public final class ShareUserAuthorityDao extends ReplaceAllDao {
    public final RoomDatabase database;
    public final ShareUserAuthorityDeleteAllQuery deleteAllAdapter;
    public final ShareUserAuthorityInsertAdapter insertAdapter;

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is obtained before the transaction. It is handed back to release in finally,
        // so that happens even when the delete throws.
        SupportSQLiteStatement sqliteStatement = this.deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            sqliteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(sqliteStatement);
        }
    }

    /**
     * The nested beginTransaction calls in clear and insert join this outer transaction. If either
     * one throws, the outer transaction is never marked successful, so the delete rolls back as
     * well and the old rows stay.
     */
    @Override
    public void replaceAll(ShareUserAuthorityInfo authorityInfo) {
        database.beginTransaction();
        try {
            // Must run before insert; reversing the order would delete the new record along with
            // the old ones.
            clear();
            insert(authorityInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(ShareUserAuthorityInfo authorityInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(authorityInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ShareUserAuthorityDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new ShareUserAuthorityInsertAdapter(database);
        deleteAllAdapter = new ShareUserAuthorityDeleteAllQuery(database);
    }
}
