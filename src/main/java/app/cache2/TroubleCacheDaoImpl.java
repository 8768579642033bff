/*
 * Both operations share one RoomDatabase. insert runs deleteAll and then the insertion adapter in
 * one transaction. findTroubleList runs a parameterized SELECT and maps each row back into a
 * TroubleCache. The adapter stores the launch flag as 1 or 0, and the reader turns any non-zero
 * value back into true.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.cache3.TroubleCache;

/**
 * Room DAO over CONF019_TroubleCache, keyed by (userType, menuNo). insert replaces the whole stored
 * list in one transaction, so entries the config site dropped do not stay behind.
 */
public final class TroubleCacheDaoImpl extends TroubleCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TroubleCache> insertAdapter;
    /**
     * A reusable DELETE statement; each acquire must be paired with a release, as insert does in
     * its finally block.
     */
    public final SharedSQLiteStatement deleteAll;

    public TroubleCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TroubleCache>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CONF019_TroubleCache` (`userType`,`menuNo`,`itemName`,`url`,`launchExternalApplication`,`remoteMainteTransCallbackUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TroubleCache entity) {
                // Positions match the column list in createQuery, from userType at 1 to the
                // callback URL at 6.
                statement.bindString(1, entity.getUserType());
                statement.bindString(2, entity.getMenuNo());
                statement.bindString(3, entity.getItemName());
                statement.bindString(4, entity.getUrl());
                statement.bindLong(5, entity.getLaunchExternalApplication() ? 1L : 0L);
                statement.bindString(6, entity.getRemoteMainteTransCallbackUrl());
            }
        };
        this.deleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CONF019_TroubleCache";
            }
        };
    }

    @Override
    public void insert(List<TroubleCache> troubles) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete runs inside the transaction, so if the insert after it fails, the
            // rollback brings the old rows back.
            SupportSQLiteStatement statement = this.deleteAll.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                this.deleteAll.release(statement);
            }
            // An empty list leaves the table empty. Because of INSERT OR REPLACE, entries that
            // share a key replace earlier ones in list order.
            this.insertAdapter.insert(troubles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<TroubleCache> findTroubleList(String userType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF019_TroubleCache WHERE userType = ? ORDER BY menuNo", 1);
        // The user type is bound as a parameter at position 1 rather than spliced into the SQL
        // text.
        query.bindString(1, userType);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are resolved once before the loop and reused for every row; a missing
            // column throws before any row is read.
            int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            int menuNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menuNo");
            int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int launchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "launchExternalApplication");
            int callbackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMainteTransCallbackUrl");
            ArrayList<TroubleCache> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The launch flag column comes back as an integer, so 1 gives true and 0 gives
                // false, the reverse of the bind above.
                result.add(new TroubleCache(cursor.getString(userTypeIndex), cursor.getString(menuNoIndex),
                        cursor.getString(itemNameIndex), cursor.getString(urlIndex), cursor.getInt(launchIndex) != 0,
                        cursor.getString(callbackIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
