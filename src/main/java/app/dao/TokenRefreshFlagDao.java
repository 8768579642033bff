/*
 * Keeps a single boolean flag in the DATA272_NeedTokenRefreshFlag table. setVisibility writes a
 * TokenRefreshFlag through TokenRefreshFlagInsertAdapter inside a transaction, replacing a row
 * that conflicts on a unique key. getVisibility reads back only the row whose id is 0, so a flag
 * saved under another id is stored but never returned.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.TokenRefreshFlag;

public final class TokenRefreshFlagDao extends MemberDescriptorHandler {
    public final RoomDatabase database;
    public final TokenRefreshFlagInsertAdapter insertionAdapter;

    public TokenRefreshFlagDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new TokenRefreshFlagInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final void setVisibility(TokenRefreshFlag tokenRefreshFlag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(tokenRefreshFlag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final TokenRefreshFlag getVisibility() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA272_NeedTokenRefreshFlag WHERE id = 0", 0);
        this.database.assertNotSuspendingTransaction();
        TokenRefreshFlag tokenRefreshFlag = null;
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column lookups run before moveToFirst, so a missing column throws even when the
            // table is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            // With no row of id 0 the method returns null. A stored flag of 0 becomes false and
            // any other value becomes true, so 1 reads back as true.
            if (cursor.moveToFirst()) {
                tokenRefreshFlag = new TokenRefreshFlag(cursor.getInt(idIndex), cursor.getInt(flagIndex) != 0);
            }
            return tokenRefreshFlag;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
