/*
 * Writes a GalneDexCache as one row of CONF013_GalneDexCache. createQuery supplies the INSERT OR
 * REPLACE text, and bind flattens the object: first the id, then the map info group, the
 * remote-operation group and the two URL wrappers. Each part is written as NULL when absent, so
 * the DAO's all-NULL rule restores it as null.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.AppleMapBaseUrlCache;
import app.cache3.GalneDexCache;
import app.cache3.GoogleMapBaseUrlCache;
import app.cache3.MapInfoCache;
import app.cache3.RemoteOperationInfoCache;

/**
 * Binds a GalneDexCache to the eight placeholders below. Bind indexes 1–8 must stay in the same
 * order as the column list.
 */
public final class GalneDexCacheInsertAdapter extends EntityInsertionAdapter<GalneDexCache> {
    public GalneDexCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means inserting an id that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `CONF013_GalneDexCache` (`id`,`zoomLevel`,`bufferSize`,`locationHorizontalAccuracy`,`beepCount`,`hazardCount`,`mapBaseUrl`,`baseUrl`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GalneDexCache value) {
        statement.bindLong(1, value.id);
        MapInfoCache mapInfo = value.mapInfo;
        if (mapInfo != null) {
            statement.bindLong(2, mapInfo.zoomLevel);
            statement.bindLong(3, mapInfo.bufferSize);
            // The float accuracy is widened to double for binding.
            statement.bindDouble(4, mapInfo.locationHorizontalAccuracy);
        } else {
            // When there is no MapInfoCache, placeholders 2, 3 and 4 are handed to
            // NullParamBinder.bindNulls.
            NullParamBinder.bindNulls(statement, 2, 3, 4);
        }

        RemoteOperationInfoCache remoteOperationInfo = value.remoteOperationInfo;
        if (remoteOperationInfo != null) {
            statement.bindLong(5, remoteOperationInfo.beepCount);
            statement.bindLong(6, remoteOperationInfo.hazardCount);
        } else {
            statement.bindNull(5);
            statement.bindNull(6);
        }

        GoogleMapBaseUrlCache mapBaseUrl = value.googleMapBaseUrl;
        String url;
        // A null wrapper and a wrapper holding a null URL both bind NULL at placeholder 7.
        if (mapBaseUrl != null && (url = mapBaseUrl.mapBaseUrl) != null) {
            statement.bindString(7, url);
        } else {
            statement.bindNull(7);
        }

        AppleMapBaseUrlCache baseUrl = value.appleMapBaseUrl;
        if (baseUrl != null) {
            String baseUrlValue = baseUrl.baseUrl;
            if (baseUrlValue != null) {
                statement.bindString(8, baseUrlValue);
                // Returning here skips the NULL bind below; every other path falls through to it.
                return;
            }
        }

        statement.bindNull(8);
    }
}
