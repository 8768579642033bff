/*
 * Reads and writes DorraTorStore rows in DATA183_DorraTorStore through one Room database. insert
 * runs the shared adapter's INSERT OR REPLACE inside a transaction. findByKeys and findAny run
 * SELECT queries, build a DorraTorStore from the first row's fifteen text columns, and close the
 * cursor and release the query in a finally block. Every method first checks that it is not
 * running inside a suspending Room transaction. The adapter is built once in the constructor from
 * the same database and is reused by every insert.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.DorraTorStore;

/**
 * DAO for DATA183_DorraTorStore. Rows are found by serviceName together with relationId.
 */
public final class DorraTorStoreDaoImpl extends BaseRecordDao {
    /**
     * Built once from the same database and reused for every insert, so all writes go through its
     * fifteen-column statement.
     */
    public final DorraTorStoreInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public DorraTorStoreDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DorraTorStoreInsertAdapter(database);
    }

    /**
     * The entity is passed to insert on its own. setTransactionSuccessful runs only if that call returns normally, and
     * endTransaction runs in every case.
     */
    @Override  // app.dao.BaseRecordDao
    public void insert(DorraTorStore entity) {
        // Room fails here if the call comes from inside a suspending transaction, before any
        // transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override  // app.dao.BaseRecordDao
    public DorraTorStore findByKeys(String serviceName, String relationId) {
        DorraTorStore store = null;
        // The 2 is the number of ? placeholders. The query object is pooled, so it must be
        // released in the finally block below.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery
                .acquire("SELECT * FROM DATA183_DorraTorStore WHERE serviceName = ? AND relationId = ?", 2);
        // A null key is bound as SQL NULL, and "serviceName = NULL" is never true in SQL, so a
        // null key finds no row and the method returns null.
        if (serviceName == null) {
            roomSql.bindNull(1);
        } else {
            roomSql.bindString(1, serviceName);
        }
        if (relationId == null) {
            roomSql.bindNull(2);
        } else {
            roomSql.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        // The query runs only after both keys are bound; an unbound ? would be read as NULL.
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            // Indexes are looked up by name, so the table's physical column order does not matter,
            // but a missing column throws here before any row is read.
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int resultCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultCode");
            int channelEnglishNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelEnglishName");
            int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
            int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
            int channelShopNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelShopName");
            int dealerCanonicalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealerCanonicalName");
            int dealerCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealerCode");
            int dealerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealerName");
            int shopAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopAddress");
            int shopCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopCode");
            int shopNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopName");
            int shopNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopNameKana");
            int shopPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopPhoneNumber");
            // Only the first row is read. If several rows share both keys the rest are ignored,
            // and if none match, store stays null.
            if (cursor.moveToFirst()) {
                // Arguments follow the constructor's order, serviceName first and shopPhoneNumber
                // last, and each NULL column becomes a Java null rather than an empty string.
                store = new DorraTorStore(
                        cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex),
                        cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex),
                        cursor.isNull(resultCodeIndex) ? null : cursor.getString(resultCodeIndex),
                        cursor.isNull(channelEnglishNameIndex) ? null : cursor.getString(channelEnglishNameIndex),
                        cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex),
                        cursor.isNull(channelNumberIndex) ? null : cursor.getString(channelNumberIndex),
                        cursor.isNull(channelShopNameIndex) ? null : cursor.getString(channelShopNameIndex),
                        cursor.isNull(dealerCanonicalNameIndex) ? null : cursor.getString(dealerCanonicalNameIndex),
                        cursor.isNull(dealerCodeIndex) ? null : cursor.getString(dealerCodeIndex),
                        cursor.isNull(dealerNameIndex) ? null : cursor.getString(dealerNameIndex),
                        cursor.isNull(shopAddressIndex) ? null : cursor.getString(shopAddressIndex),
                        cursor.isNull(shopCodeIndex) ? null : cursor.getString(shopCodeIndex),
                        cursor.isNull(shopNameIndex) ? null : cursor.getString(shopNameIndex),
                        cursor.isNull(shopNameKanaIndex) ? null : cursor.getString(shopNameKanaIndex),
                        cursor.isNull(shopPhoneNumberIndex) ? null : cursor.getString(shopPhoneNumberIndex));
            }
        } finally {
            // The cursor is closed before the query goes back to Room's pool; neither may be used
            // after this point.
            cursor.close();
            roomSql.release();
        }
        // Null when no row matched, including when either key was null.
        return store;
    }

    /**
     * Any one stored shop (the first row), or null when none is stored. Only the table is read, so
     * which car it belongs to is left to the row's serviceName and relationId.
     */
    @Override  // app.dao.BaseRecordDao
    public Object findAny() {
        // No placeholders, hence the argument count 0. LIMIT 1 means the first row SQLite returns
        // is the only one read.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM DATA183_DorraTorStore LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released on the empty path too.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // values[i] holds the column COLUMNS[i], so values[0] is serviceName and values[14] is
            // shopPhoneNumber, matching the constructor's parameter positions.
            String[] values = new String[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                // Each column index is looked up by name, so a column missing from the table
                // throws here.
                int index = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
                values[i] = cursor.isNull(index) ? null : cursor.getString(index);
            }
            // The declared return type is Object, so callers must cast the result to
            // DorraTorStore.
            return new DorraTorStore(values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                    values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14]);
        } finally {
            cursor.close();
            roomSql.release();
        }
    }

    /** The columns of DATA183_DorraTorStore in the order of DorraTorStore's constructor. */
    private static final String[] COLUMNS = {"serviceName", "relationId", "resultCode", "channelEnglishName",
            "channelName", "channelNumber", "channelShopName", "dealerCanonicalName", "dealerCode", "dealerName",
            "shopAddress", "shopCode", "shopName", "shopNameKana", "shopPhoneNumber"};
}
