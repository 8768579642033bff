package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.brand.resources.RoomSqlQuery;
import app.data.UserProfile2;
import app.util.CursorUtil;
import app.util.DbUtil;
import sqlite.SqliteStatement;

public final class UserProfileDao extends BaseUserProfileDao {
    public final RoomDatabase database;
    public final UserProfileInsertAdapter insertAdapter;
    public final UserProfileDeleteAllQuery deleteAllQuery;

    /**
     * Deletes every profile row. executeWithPrepareAndProcess relies on this running before the
     * insert.
     */
    @Override
    public final void prepare() {
        database.YeCHt();
        SqliteStatement statement = deleteAllQuery.acquire();
        database.JJQbJ();
        try {
            statement.executeUpdateDelete();
            database.jikn8();
        } finally {
            database.GQYmJ();
            deleteAllQuery.release(statement);
        }
    }

    // Replaces the stored profile within one transaction.
    @Override
    public final void executeWithPrepareAndProcess(UserProfile2 profile) {
        database.JJQbJ();
        try {
            prepare();
            // The table was just emptied, so the OR ABORT insert meets no existing row to conflict
            // with.
            process(profile);
            // jikn8 here is reached only if both prepare and process returned normally.
            database.jikn8();
        } finally {
            database.GQYmJ();
        }
    }

    @Override
    public final void process(UserProfile2 profile) {
        database.YeCHt();
        database.JJQbJ();
        try {
            insertAdapter.insert(profile);
            database.jikn8();
        } finally {
            database.GQYmJ();
        }
    }

    public UserProfileDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new UserProfileInsertAdapter(database);
        deleteAllQuery = new UserProfileDeleteAllQuery(database);
    }

    @Override
    public final String getTag() {
        RoomSqlQuery query = RoomSqlQuery.acquire("SELECT profileName FROM DATA104_UserProfile", 0);
        database.YeCHt();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // Index 0 is valid because the query selects only profileName. The result is null when
            // the table is empty or the value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final UserProfile2 createResult() {
        // Only the first row is mapped. The result is null when the table is empty.
        RoomSqlQuery query = RoomSqlQuery.acquire("SELECT * FROM DATA104_UserProfile", 0);
        database.YeCHt();
        Cursor cursor = DbUtil.query(database, query, false);
        UserProfile2 result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int profileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileName");
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String profileName = !cursor.isNull(profileNameIndex) ? cursor.getString(profileNameIndex) : null;
                result = new UserProfile2(id, profileName);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
