package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.DefaultImageUrlCache;

/**
 * DAO for the default image URL cache, looked up by hashed relation id alone or together with
 * group name.
 */
public final class DefaultImageUrlDaoImpl extends EntityDao {
    public final RoomDatabase __db;
    public final DefaultImageUrlInsertAdapter __insertionAdapterOfDATA284DefaultImageUrl;

    public DefaultImageUrlDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA284DefaultImageUrl = new DefaultImageUrlInsertAdapter(roomDatabase);
    }

    @Override
    public final void insert(DefaultImageUrlCache... defaultImageUrlCaches) {
        // Insert runs inside a transaction that is committed only on success
        this.__db.YeCHt();
        this.__db.JJQbJ();
        try {
            // Each element is written with INSERT OR REPLACE, so an entry with an existing key
            // overwrites the stored URL.
            this.__insertionAdapterOfDATA284DefaultImageUrl.JVmFz(defaultImageUrlCaches);
            this.__db.jikn8();
        } finally {
            this.__db.GQYmJ();
        }
    }

    /**
     * Matches on hashedRelationId only. With no ORDER BY, if several groups share that id, which
     * row is returned is unspecified. A null key never matches.
     */
    @Override
    public final DefaultImageUrlCache findByKey(String hashedRelationId) {
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA284_DefaultImageUrl WHERE hashedRelationId = ?", 1);
        if (hashedRelationId == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, hashedRelationId);
        }
        this.__db.YeCHt();
        DefaultImageUrlCache defaultImageUrlCache = null;
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.__db, query, false);
        try {
            int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            int hashedRelationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "hashedRelationId");
            int defaultImageUrlIndex = yLJjs.YeCHt_2.YeCHt(cursor, "defaultImageUrl");
            // Only the first row is mapped; an empty result returns null.
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String defaultImageUrl = null;
                if (!cursor.isNull(defaultImageUrlIndex)) {
                    defaultImageUrl = cursor.getString(defaultImageUrlIndex);
                }
                defaultImageUrlCache = new DefaultImageUrlCache(storedGroupName, storedHashedRelationId, defaultImageUrl);
            }
            return defaultImageUrlCache;
        } finally {
            // The cursor and query are released in finally, even if mapping throws.
            cursor.close();
            query.JVmFz();
        }
    }

    /**
     * Unlike findSafeReport in the drive-diagnosis DAO, the bind order here follows the parameter
     * order, with groupName first. A null in either key makes the query match nothing.
     */
    @Override
    public final DefaultImageUrlCache findByKeys(String groupName, String hashedRelationId) {
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA284_DefaultImageUrl WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (groupName == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, hashedRelationId);
        }
        this.__db.YeCHt();
        DefaultImageUrlCache defaultImageUrlCache = null;
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.__db, query, false);
        try {
            int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            int hashedRelationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "hashedRelationId");
            int defaultImageUrlIndex = yLJjs.YeCHt_2.YeCHt(cursor, "defaultImageUrl");
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String defaultImageUrl = null;
                if (!cursor.isNull(defaultImageUrlIndex)) {
                    defaultImageUrl = cursor.getString(defaultImageUrlIndex);
                }
                defaultImageUrlCache = new DefaultImageUrlCache(storedGroupName, storedHashedRelationId, defaultImageUrl);
            }
            return defaultImageUrlCache;
        } finally {
            // Released in finally so a failure while reading still frees the cursor and query.
            cursor.close();
            query.JVmFz();
        }
    }
}
