/*
 * Stores file records in the FUNC381_BelriVioFile table through Room's RoomDatabase, using
 * hand-written SQL. Reads borrow a pooled RoomSQLiteQuery, bind the three key strings and map at
 * most the first cursor row into a BelriVioFile. Writes go through an insert adapter and a shared
 * delete statement, both built once in the constructor on the same database. Each operation calls
 * assertNotSuspendingTransaction before it touches the database. Both writes run inside a
 * beginTransaction/endTransaction bracket, which is marked successful only if the statement
 * returns without throwing.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.BelriVioFile;

/** FUNC381_BelriVioFile のキャッシュDAO */
public final class BelriVioCacheDao extends BelriVioCacheBase {
    /**
     * All queries, transactions and both adapters use this one database instance.
     */
    public final RoomDatabase database;

    public final BelriVioFileInsertAdapter insertAdapter;
    public final BelriVioFileDeleteAdapter deleteAdapter;

    public BelriVioCacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BelriVioFileInsertAdapter(database);
        this.deleteAdapter = new BelriVioFileDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final BelriVioFile getBelriVio(final String groupName, final String hashedRelationId, final String fileId) {
        // The argument count 3 matches the three placeholders. The query is borrowed from a pool
        // and must be given back with release, which the finally block does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM FUNC381_BelriVioFile WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?",
                3);
        // A null key binds SQL NULL. Because groupName = NULL is never true in SQL, a call with
        // any null key matches no row and returns null.
        if (groupName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, hashedRelationId);
        }
        if (fileId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, fileId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Indexes are looked up by name because SELECT * fixes no column order. A column
            // missing from the table makes getColumnIndexOrThrow throw before any row is read.
            final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            final int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            final int fileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            final int imageContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageContent");
            String imageContent = null;
            BelriVioFile belriVioFile;
            // Only the first row is read, and any further rows with the same keys are ignored. An
            // empty result returns null.
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedFileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                final String fileExtension = cursor.isNull(fileExtensionIndex) ? null : cursor.getString(fileExtensionIndex);
                if (!cursor.isNull(imageContentIndex)) imageContent = cursor.getString(imageContentIndex);
                final BelriVioFile imageFile = new BelriVioFile(storedGroupName, storedHashedRelationId, storedFileId, fileExtension, imageContent);
                belriVioFile = imageFile;
            } else {
                belriVioFile = null;
            }
            return belriVioFile;
        } finally {
            // Runs on both the return path and the exception path, so the cursor and the pooled
            // query are freed even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    //MyCarImageの個別情報登録
    @Override
    public final void insertBelriVio(final BelriVioFile... myCarList) {
        // All given records are inserted in one transaction. If the adapter throws partway,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written by this call. An empty array still opens and commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(myCarList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByGroupRelationAndFile(final String groupName, final String hashedRelationId, final String fileId) {
        database.assertNotSuspendingTransaction();
        // Borrows the adapter's shared statement; it must be returned through release.
        final SupportSQLiteStatement sqliteStatement = deleteAdapter.acquire();
        // The keys are bound into slots 1 to 3 before the transaction opens. A null argument binds
        // SQL NULL, not the text "null".
        if (groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, hashedRelationId);
        }
        if (fileId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, fileId);
        }

        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so a delete that matches nothing looks the same
            // to the caller as one that removes rows.
            sqliteStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // release receives the statement after endTransaction, whether or not executeUpdateDelete threw.
            this.database.endTransaction();
            this.deleteAdapter.release(sqliteStatement);
        }
    }
}
