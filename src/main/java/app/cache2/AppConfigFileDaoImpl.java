/*
 * Implements the config-file DAO on a Room database: insertAll writes entries through the insert
 * adapter inside one transaction, and findBySaveTo runs a parameterised query and maps each cursor
 * row to an AppConfigFileListCache. Both check first that the caller is not inside a suspending
 * transaction.
 */
package app.cache2;

import android.database.Cursor;
import android.graphics.Path;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache3.AppConfigFileListCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppConfigFileDaoImpl extends AppConfigFileDao {

    public final RoomDatabase database;

    public final AppConfigFileInsertAdapter insertAdapter;

    /**
     * The whole batch commits or rolls back together: endTransaction in finally rolls back unless
     * setTransactionSuccessful was reached, so a failing insert undoes the earlier ones.
     */
    @Override
    public final void insertAll(AppConfigFileListCache... configs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(configs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public AppConfigFileDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.insertAdapter = new AppConfigFileInsertAdapter(database);
    }

    @Override
    public final List<AppConfigFileListCache> findBySaveTo(String saveTo) {
        // LIMIT 1 means the returned list is empty when nothing matches and holds one entry at
        // most otherwise; the single placeholder is bound to saveTo.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM CONF007_AppConfigFileListCache WHERE saveTo = ? LIMIT 1", 1);
        String saveToToString;
        roomSql.bindString(1, saveTo);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            int saveToColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveTo");
            int configUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "configUrl");
            ArrayList<AppConfigFileListCache> appConfigFileListCaches = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null columns become null fields instead of going through getString.
                if (cursor.isNull(saveToColumnIndex)) {
                    saveToToString = null;
                } else {
                    saveToToString = cursor.getString(saveToColumnIndex);
                }
                String configUrlToString;
                if (cursor.isNull(configUrlColumnIndex)) {
                    configUrlToString = null;
                } else {
                    configUrlToString = cursor.getString(configUrlColumnIndex);
                }
                appConfigFileListCaches.add(new AppConfigFileListCache(saveToToString, configUrlToString));
            }
            return appConfigFileListCaches;
        } finally {
            // Runs on return and on exception alike: the cursor is closed and the query goes back
            // to Room's pool, so roomSql must not be used afterwards.
            cursor.close();
            roomSql.release();
        }
    }

    @Override
    public final Path createPath(float left, float top, float right, float bottom) {
        // This DAO has no path implementation; calls fail like an unimplemented abstract method.
        throw new AbstractMethodError();
    }
}
