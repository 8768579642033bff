/*
 * Room-backed implementation that writes a car's type answer and its items through two insertion
 * adapters, deletes them through two shared prepared statements, and reads items back through one
 * private query helper. Each write runs in its own transaction after checking that it is not
 * inside a suspending transaction. Lookups bind the service name to groupName, and a null argument
 * is bound as SQL NULL.
 */
package app.cache6;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.cache.CarTypeCache;
import app.cache.RemoteControlGetCarTypeItemCache;

/**
 * Room implementation of CarTypeServiceDao: the FUNC334 remote-control car type of each car, its
 * answer (FUNC334_ResponseRemoteControlGetCarTypeCache) and its items
 * (FUNC334_ResponseRemoteControlGetCarTypeItemCache: category, name, value), keyed by service name
 * (groupName) and relation id.
 */
public final class CarTypeServiceDaoImpl extends CarTypeServiceDao {
    private final RoomDatabase __db;
    private final CarTypeCacheInsertionAdapter __insertionAdapterOfCarTypeCache;
    private final CarTypeItemInsertionAdapter __insertionAdapterOfItems;
    /**
     * SharedSQLiteStatement compiles each DELETE once and reuses it; every acquire must be paired
     * with a release so the statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteServices;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRelations;

    public CarTypeServiceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarTypeCache = new CarTypeCacheInsertionAdapter(__db);
        this.__insertionAdapterOfItems = new CarTypeItemInsertionAdapter(__db);
        this.__preparedStmtOfDeleteServices = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FUNC334_ResponseRemoteControlGetCarTypeCache WHERE groupName = ? AND relationId = ?";
            }
        };
        this.__preparedStmtOfDeleteRelations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FUNC334_ResponseRemoteControlGetCarTypeItemCache WHERE groupName = ? AND relationId = ?";
            }
        };
    }

    @Override
    public void insertService(CarTypeCache service) {
        // The try/finally around begin, success mark and end means that if the adapter throws,
        // endTransaction runs without the success mark and the insert is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCarTypeCache.insert(service);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertServices(List<RemoteControlGetCarTypeItemCache> services) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so a failure part way through
            // rolls back every item of the call; an empty list writes nothing.
            __insertionAdapterOfItems.insert(services);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The first stored item of the car, or null when none is stored. */
    @Override
    public RemoteControlGetCarTypeItemCache findService(String serviceName, String relationId) {
        // LIMIT 1 with no ORDER BY keeps whichever matching row SQLite reads first, so the
        // helper's list holds zero or one item.
        List<RemoteControlGetCarTypeItemCache> items = query(
            "SELECT * FROM FUNC334_ResponseRemoteControlGetCarTypeItemCache WHERE groupName = ? AND relationId = ? LIMIT 1",
            serviceName, relationId);
        return items.isEmpty() ? null : items.get(0);
    }

    /** Every stored item of the car, in stored order. */
    @Override
    public List<RemoteControlGetCarTypeItemCache> getRelations(String serviceName, String relationId) {
        // Sorting by rowid keeps the order stable between calls; no match gives an empty list, not
        // null.
        return query("SELECT * FROM FUNC334_ResponseRemoteControlGetCarTypeItemCache WHERE groupName = ? AND relationId = ? ORDER BY rowid",
            serviceName, relationId);
    }

    @Override
    public void deleteServices(String serviceName, String relationId) {
        delete(__preparedStmtOfDeleteServices, serviceName, relationId);
    }

    @Override
    public void deleteRelations(String serviceName, String relationId) {
        delete(__preparedStmtOfDeleteRelations, serviceName, relationId);
    }

    private static void bind(androidx.sqlite.db.SupportSQLiteProgram statement, int index, String value) {
        // A null key is bound as SQL NULL, and since groupName = NULL is never true in SQL, it
        // matches no row.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private void delete(SharedSQLiteStatement shared, String serviceName, String relationId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts and is released in
        // finally after endTransaction, so it is released even when the delete throws.
        SupportSQLiteStatement stmt = shared.acquire();
        bind(stmt, 1, serviceName);
        bind(stmt, 2, relationId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(stmt);
        }
    }

    private List<RemoteControlGetCarTypeItemCache> query(String sql, String serviceName, String relationId) {
        // Acquires a query sized for two arguments; release in finally hands it back once the
        // cursor is closed.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, 2);
        bind(st, 1, serviceName);
        bind(st, 2, relationId);
        __db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(__db, st, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // rather than reading the wrong one.
            int group = CursorUtil.getColumnIndexOrThrow(c, "groupName");
            int relation = CursorUtil.getColumnIndexOrThrow(c, "relationId");
            int category = CursorUtil.getColumnIndexOrThrow(c, "category");
            int name = CursorUtil.getColumnIndexOrThrow(c, "name");
            int value = CursorUtil.getColumnIndexOrThrow(c, "value");
            List<RemoteControlGetCarTypeItemCache> out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                out.add(new RemoteControlGetCarTypeItemCache(c.getString(group), c.getString(relation),
                    c.getString(category), c.getString(name), c.getString(value)));
            }
            return out;
        } finally {
            c.close();
            st.release();
        }
    }
}
