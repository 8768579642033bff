package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.brand.resources.RoomSqlQuery;
import app.data.Before18PhvFlag;
import app.util.CursorUtil;
import app.util.DbUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Before18FlagDao extends BaseBefore18FlagDao {
    public final RoomDatabase database;
    public final Before18FlagInsertAdapter insertAdapter;

    /**
     * The single insert runs between JJQbJ and GQYmJ, and jikn8 is reached only if it succeeds.
     */
    @Override
    public final void insertReport(Before18PhvFlag flag) {
        database.YeCHt();
        database.JJQbJ();
        try {
            insertAdapter.insert(flag);
            database.jikn8();
        } finally {
            database.GQYmJ();
        }
    }

    public Before18FlagDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new Before18FlagInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Returns the first row matching both keys, or null when none matches. A null argument binds
     * SQL NULL, which "= NULL" never matches, so the result is then null.
     */
    @Override
    public final Before18PhvFlag findReport(String serviceName, String relationId) {
        RoomSqlQuery query = RoomSqlQuery.acquire("SELECT * FROM DATA573_Before18PhvFlag WHERE serviceName = ? AND relationId = ?",
                2);
        if (serviceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        database.YeCHt();
        Before18PhvFlag result = null;
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            if (cursor.moveToFirst()) {
                String foundServiceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String foundRelationId = !cursor.isNull(relationIdIndex) ? cursor.getString(relationIdIndex) : null;
                // Any nonzero stored value reads as true. The adapter only ever writes 1 or 0.
                boolean flag = cursor.getInt(flagIndex) != 0;
                result = new Before18PhvFlag(foundServiceName, foundRelationId, flag);
            }
        } finally {
            cursor.close();
            // The cursor is closed, then the query released, even when reading throws.
            query.release();
        }
        return result;
    }
}
