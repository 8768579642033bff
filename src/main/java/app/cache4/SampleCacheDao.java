package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import dbutil.CursorUtil;
import dbutil.DbUtil;
import app.cache5.SampleResponseCache;
import app.cache2.BooleanFlags;
import app.brand.resources.EntityInsertionAdapter;
import app.brand.resources.RoomSqlQuery;
import sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines no members of its own that do anything, so all its behaviour comes from EntryCacheDao.
 */
public final class SampleCacheDao extends EntryCacheDao {
    public final YeChtPlaceholderGuard unusedGuard = null;
}
