/*
 * Reads and writes RelateUrlCache rows in the CONF016_RelateUrlCache table through Room. Writes go
 * through RelateUrlInsertAdapter inside a transaction. Reads run a raw SELECT and map each row's
 * eleven columns back into an id plus three nullable embedded groups, closing the cursor and
 * releasing the pooled query in finally. getAll returns every row in cursor order, while getFirst
 * returns only the row whose id is 0, or null. The RoomDatabase passed to the constructor is used
 * both here and by the adapter, so transactions opened here wrap the adapter's writes.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import app.cache3.AppTermsOfServiceUrl;
import app.cache3.PrivacyPolicyUrl;
import app.cache3.RelatedServicesUrls;
import app.cache3.RelateUrlCache;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RelateUrlCacheDaoImpl extends CarDataSource {
    /**
     * Used for assertions, transactions and queries; the constructor hands the same instance to
     * the adapter.
     */
    public final RoomDatabase database;
    /**
     * Holds the INSERT OR REPLACE statement logic and is reused by every insert call.
     */
    public final RelateUrlInsertAdapter insertAdapter;

    public RelateUrlCacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new RelateUrlInsertAdapter(roomDatabase);
        BooleanFlags.initFlags(false, false);
    }

    /**
     * beginTransaction opens the scope. setTransactionSuccessful is reached only if the adapter insert returns normally. endTransaction
     * runs in finally, so it also runs when the insert throws. An empty array still passes through
     * this sequence.
     */
    @Override
    public final void insert(RelateUrlCache... relateUrlCacheArr) {
        RoomDatabase roomDatabase = this.database;
        // Rejects this blocking call when it runs inside a suspending, coroutine-based Room
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Because the adapter's SQL is INSERT OR REPLACE, an existing id is overwritten rather
            // than raising a conflict: inserting id 0 twice leaves one row holding the second
            // values.
            this.insertAdapter.insert(relateUrlCacheArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns every row, or an empty list for an empty table, never null.
     */
    @Override
    public final List<RelateUrlCache> getAll() {
        RelatedServicesUrls relatedServices2;
        PrivacyPolicyUrl privacyPolicy2;
        AppTermsOfServiceUrl appTermsOfService2;
        // The SQL has no placeholders, hence zero arguments; acquire takes the query from Room's
        // shared pool, which is why release must follow in finally.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF016_RelateUrlCache", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The false argument asks Room not to copy the cursor into memory, so this live cursor
        // must be closed.
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSqlQueryAcquire, false);
        try {
            // Column indexes are resolved once before the loop rather than per row;
            // CursorUtil.getColumnIndex yields -1 for a column missing from the result.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "relatedServicesUrl_i");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "relatedServicesUrl_a");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "toyotaRelatedServicesUrl_i");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "toyotaRelatedServicesUrl_a");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "lexusRelatedServicesUrl_i");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "lexusRelatedServicesUrl_a");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "subaruRelatedServicesUrl_i");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "subaruRelatedServicesUrl_a");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "privacyPolicyUrl");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "appTermsOfServiceUrl");
            // Presized to the row count, so the list never grows while rows are added.
            ArrayList<RelateUrlCache> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // id is read without a null check because the adapter always binds it with
                // bindLong.
                int i = cursorQuery.getInt(columnIndex);
                // The group is null only when all eight columns are NULL. If any one holds a
                // value, the group is built with null for the NULL columns. A RelatedServicesUrls
                // written with all eight fields null therefore reads back as a null group.
                if (cursorQuery.isNull(columnIndex2) && cursorQuery.isNull(columnIndex3) && cursorQuery.isNull(columnIndex4) && cursorQuery.isNull(columnIndex5) && cursorQuery.isNull(columnIndex6) && cursorQuery.isNull(columnIndex7) && cursorQuery.isNull(columnIndex8) && cursorQuery.isNull(columnIndex9)) {
                    relatedServices2 = null;
                } else {
                    relatedServices2 = new RelatedServicesUrls(cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7), cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8), cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9));
                }
                // A NULL column gives a null PrivacyPolicyUrl, so a PrivacyPolicyUrl saved with a null
                // URL reads back as null.
                if (cursorQuery.isNull(columnIndex10)) {
                    privacyPolicy2 = null;
                } else {
                    // The inner isNull check repeats the outer test, so at this point it always
                    // yields the string.
                    privacyPolicy2 = new PrivacyPolicyUrl(cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10));
                }
                // A NULL column gives a null AppTermsOfServiceUrl. This matches the privacy policy
                // handling.
                if (cursorQuery.isNull(columnIndex11)) {
                    appTermsOfService2 = null;
                } else {
                    appTermsOfService2 = new AppTermsOfServiceUrl(cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11));
                }
                // One RelateUrlCache per row, added in cursor order.
                arrayList.add(new RelateUrlCache(i, relatedServices2, privacyPolicy2, appTermsOfService2));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run even if
            // mapping throws.
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Looks up only id 0, not the lowest id, and returns null when that row is absent. moveToFirst
     * reads a single row, so at most one object is built.
     */
    @Override
    public final RelateUrlCache getFirst() {
        RelatedServicesUrls relatedServices2;
        PrivacyPolicyUrl privacyPolicy2;
        AppTermsOfServiceUrl appTermsOfService2;
        // The id is written into the SQL as a literal, so the query takes zero arguments.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF016_RelateUrlCache WHERE id = 0", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "relatedServicesUrl_i");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "relatedServicesUrl_a");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "toyotaRelatedServicesUrl_i");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "toyotaRelatedServicesUrl_a");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "lexusRelatedServicesUrl_i");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "lexusRelatedServicesUrl_a");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "subaruRelatedServicesUrl_i");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "subaruRelatedServicesUrl_a");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "privacyPolicyUrl");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "appTermsOfServiceUrl");
            // Stays null when the cursor has no row.
            RelateUrlCache relateUrlCache = null;
            if (cursorQuery.moveToFirst()) {
                int i = cursorQuery.getInt(columnIndex);
                // Same rule as in getAll: the group is null only when all eight URL columns are
                // NULL.
                if (cursorQuery.isNull(columnIndex2) && cursorQuery.isNull(columnIndex3) && cursorQuery.isNull(columnIndex4) && cursorQuery.isNull(columnIndex5) && cursorQuery.isNull(columnIndex6) && cursorQuery.isNull(columnIndex7) && cursorQuery.isNull(columnIndex8) && cursorQuery.isNull(columnIndex9)) {
                    relatedServices2 = null;
                } else {
                    relatedServices2 = new RelatedServicesUrls(cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7), cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8), cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9));
                }
                if (cursorQuery.isNull(columnIndex10)) {
                    privacyPolicy2 = null;
                } else {
                    privacyPolicy2 = new PrivacyPolicyUrl(cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10));
                }
                if (cursorQuery.isNull(columnIndex11)) {
                    appTermsOfService2 = null;
                } else {
                    appTermsOfService2 = new AppTermsOfServiceUrl(cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11));
                }
                relateUrlCache = new RelateUrlCache(i, relatedServices2, privacyPolicy2, appTermsOfService2);
            }
            return relateUrlCache;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }
}
