/*
 * Maps the CONF013_GalneDexCache table to GalneDexCache objects through Room. insertAll hands the
 * batch to GalneDexCacheInsertAdapter inside one transaction; getAll reads every row and getFirst
 * reads only the row with id 0. Both readers look up the eight column indexes once, then rebuild
 * each row by grouping columns: three columns form a MapInfoCache, two form a
 * RemoteOperationInfoCache, and each URL column becomes its own wrapper. A group is null only when
 * all of its columns are NULL, which matches how the insert adapter writes a null group as
 * all-NULL columns.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache3.AppleMapBaseUrlCache;
import app.cache3.GalneDexCache;
import app.cache3.GoogleMapBaseUrlCache;
import app.cache3.MapInfoCache;
import app.cache3.RemoteOperationInfoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the CONF013_GalneDexCache table. Each row becomes one GalneDexCache made of an id, two
 * optional column groups and two optional URL wrappers.
 */
public final class GalneDexCacheDaoImpl extends ItemDao {
    public final RoomDatabase database;
    public final GalneDexCacheInsertAdapter insertAdapter;

    public GalneDexCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GalneDexCacheInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertAll(GalneDexCache... caches) {
        // The assertion runs first, before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(caches);
            // This marks the batch for commit. If any bind or insert throws, the mark is skipped
            // and endTransaction rolls everything back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final List<GalneDexCache> getAll() {
        // The acquired query comes from Room's pool and is handed back in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF013_GalneDexCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        ArrayList<GalneDexCache> list;
        try {
            // Columns are looked up by name, so their order in the table does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int zoomLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoomLevel");
            int bufferSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bufferSize");
            int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationHorizontalAccuracy");
            int beepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beepCount");
            int hazardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hazardCount");
            int mapBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapBaseUrl");
            int baseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseUrl");
            // The list is presized to the row count, so an empty table yields an empty list.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                MapInfoCache mapInfo;
                // The group is dropped only if all three columns are NULL. For example, zoomLevel
                // 12 with bufferSize and accuracy both NULL still builds a MapInfoCache, reading
                // the NULL columns through getInt and getFloat.
                if (cursor.isNull(zoomLevelIndex) && cursor.isNull(bufferSizeIndex) && cursor.isNull(accuracyIndex)) {
                    mapInfo = null;
                } else {
                    int zoomLevel = cursor.getInt(zoomLevelIndex);
                    int bufferSize = cursor.getInt(bufferSizeIndex);
                    // The adapter binds this value with bindDouble; getFloat narrows it back to a
                    // float.
                    float accuracy = cursor.getFloat(accuracyIndex);
                    mapInfo = new MapInfoCache(zoomLevel, bufferSize, accuracy);
                }

                RemoteOperationInfoCache remoteOperationInfo;
                // The two counter columns follow the same all-NULL rule.
                if (cursor.isNull(beepCountIndex) && cursor.isNull(hazardCountIndex)) {
                    remoteOperationInfo = null;
                } else {
                    int beepCount = cursor.getInt(beepCountIndex);
                    int hazardCount = cursor.getInt(hazardCountIndex);
                    remoteOperationInfo = new RemoteOperationInfoCache(beepCount, hazardCount);
                }

                GoogleMapBaseUrlCache mapBaseUrl;
                // A NULL mapBaseUrl gives no GoogleMapBaseUrlCache at all. The adapter also writes
                // NULL for a wrapper holding a null URL, so such a wrapper reads back as null.
                if (!cursor.isNull(mapBaseUrlIndex)) {
                    String mapBaseUrlValue;
                    if (cursor.isNull(mapBaseUrlIndex)) {
                        mapBaseUrlValue = null;
                    } else {
                        mapBaseUrlValue = cursor.getString(mapBaseUrlIndex);
                    }

                    mapBaseUrl = new GoogleMapBaseUrlCache(mapBaseUrlValue);
                } else {
                    mapBaseUrl = null;
                }

                AppleMapBaseUrlCache baseUrl;
                // baseUrl and AppleMapBaseUrlCache follow the same rule.
                if (!cursor.isNull(baseUrlIndex)) {
                    String baseUrlValue;
                    if (cursor.isNull(baseUrlIndex)) {
                        baseUrlValue = null;
                    } else {
                        baseUrlValue = cursor.getString(baseUrlIndex);
                    }

                    baseUrl = new AppleMapBaseUrlCache(baseUrlValue);
                } else {
                    baseUrl = null;
                }

                // Constructor order is id, map info, remote-operation info, Google wrapper, Apple
                // wrapper.
                list.add(new GalneDexCache(id, mapInfo, remoteOperationInfo, mapBaseUrl, baseUrl));
            }
        } finally {
            // This runs even when an exception is thrown, so the cursor is closed and the pooled
            // query is handed back on every path.
            cursor.close();
            query.release();
        }

        return list;
    }

    @Override
    public final GalneDexCache getFirst() {
        // Only rows with id 0 are selected, and only the first of them is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF013_GalneDexCache WHERE id = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        GalneDexCache result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int zoomLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoomLevel");
            int bufferSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bufferSize");
            int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationHorizontalAccuracy");
            int beepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beepCount");
            int hazardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hazardCount");
            int mapBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapBaseUrl");
            int baseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseUrl");
            // moveToFirst is false on an empty result, which leads to a null return.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                MapInfoCache mapInfo;
                // The same grouping rules as getAll apply to this single row.
                if (cursor.isNull(zoomLevelIndex) && cursor.isNull(bufferSizeIndex) && cursor.isNull(accuracyIndex)) {
                    mapInfo = null;
                } else {
                    int zoomLevel = cursor.getInt(zoomLevelIndex);
                    int bufferSize = cursor.getInt(bufferSizeIndex);
                    float accuracy = cursor.getFloat(accuracyIndex);
                    mapInfo = new MapInfoCache(zoomLevel, bufferSize, accuracy);
                }

                RemoteOperationInfoCache remoteOperationInfo;
                if (cursor.isNull(beepCountIndex) && cursor.isNull(hazardCountIndex)) {
                    remoteOperationInfo = null;
                } else {
                    int beepCount = cursor.getInt(beepCountIndex);
                    int hazardCount = cursor.getInt(hazardCountIndex);
                    remoteOperationInfo = new RemoteOperationInfoCache(beepCount, hazardCount);
                }

                GoogleMapBaseUrlCache mapBaseUrl;
                if (!cursor.isNull(mapBaseUrlIndex)) {
                    String mapBaseUrlValue;
                    if (cursor.isNull(mapBaseUrlIndex)) {
                        mapBaseUrlValue = null;
                    } else {
                        mapBaseUrlValue = cursor.getString(mapBaseUrlIndex);
                    }

                    mapBaseUrl = new GoogleMapBaseUrlCache(mapBaseUrlValue);
                } else {
                    mapBaseUrl = null;
                }

                AppleMapBaseUrlCache baseUrl;
                if (!cursor.isNull(baseUrlIndex)) {
                    String baseUrlValue;
                    if (cursor.isNull(baseUrlIndex)) {
                        baseUrlValue = null;
                    } else {
                        baseUrlValue = cursor.getString(baseUrlIndex);
                    }

                    baseUrl = new AppleMapBaseUrlCache(baseUrlValue);
                } else {
                    baseUrl = null;
                }

                result = new GalneDexCache(id, mapInfo, remoteOperationInfo, mapBaseUrl, baseUrl);
            } else {
                // No row with id 0 exists, so callers receive null.
                result = null;
            }
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }
}
