package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.cache5.SampleResponseCache;
import app.cache2.BooleanFlags;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines no members of its own that do anything, so all its behaviour comes from EntryCacheDao.
 */
public final class SampleCacheDao extends EntryCacheDao {
    public final YeChtPlaceholderGuard unusedGuard = null;
}
