/*
 * Stores and reads rows of the CONF014_CallNoCache table, each holding an integer id and nine
 * nullable strings. insert passes entries to CallNoInsertAdapter inside one transaction. getAll
 * maps every row into a CallNoCache, and getDefault applies the same mapping to the row whose id
 * is 0, returning null when that row is absent. Both reads look up columns by the names the insert
 * adapter writes, so renaming a column in one place means renaming it in both.
 */
package app.cache2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.CallNoCache;

/**
 * Implements the overridden insert, getAll and getDefault of OneIdCacheAccess for CallNoCache. The
 * fields are declared below these methods but are set in the constructor, before any method can
 * read them.
 */
public final class CallNoDao extends OneIdCacheAccess {
    public CallNoDao(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfCallNoCache = new CallNoInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final CallNoCache... callNo) {
        database.assertNotSuspendingTransaction();
        // All entries go into one transaction, so if one fails, endTransaction rolls back every
        // row already written in this call.
        database.beginTransaction();
        try {
            // INSERT OR REPLACE means an entry whose id is already stored overwrites it, and a
            // repeated id within the same array leaves the last one written.
            __insertionAdapterOfCallNoCache.insert(callNo);
            // Reached only when insert returned without throwing. endTransaction in the finally block runs
            // in either case.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Read by every method, and no other state is kept between calls.
     */
    public final RoomDatabase database;
    /**
     * Holds the insert SQL and the column binding, and is reused for every insert call.
     */
    public final CallNoInsertAdapter __insertionAdapterOfCallNoCache;

    @Override
    public List<CallNoCache> getAll() {
        // Has no WHERE clause, so the id 0 row that getDefault reads is also returned here.
        final String _sql = "SELECT * FROM CONF014_CallNoCache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this blocking read is called from inside a Room suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // A missing column fails the call before the first row is read, and the finally block
            // still closes the cursor and releases the statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTCrown = CursorUtil.getColumnIndexOrThrow(_cursor, "tCrown");
            final int _cursorIndexOfTGbook = CursorUtil.getColumnIndexOrThrow(_cursor, "tGbook");
            final int _cursorIndexOfTops = CursorUtil.getColumnIndexOrThrow(_cursor, "tops");
            final int _cursorIndexOfTopsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "topsPlus");
            final int _cursorIndexOfLDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "lDesk");
            final int _cursorIndexOfLGLink = CursorUtil.getColumnIndexOrThrow(_cursor, "lGLink");
            // The column name looked up here differs from the local variable name. It is the
            // column CallNoInsertAdapter binds at position 8, and its value is passed eighth to
            // the constructor.
            final int _cursorIndexOfPartnerDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "subaru");
            final int _cursorIndexOfImmobiLDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "immobiLDesk");
            final int _cursorIndexOfImmobiSecurityDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "immobiSecurityDesk");
            // An empty table gives an empty list, not null.
            final List<CallNoCache> _result = new ArrayList<CallNoCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CallNoCache _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTCrown;
                // Each of the nine strings follows this pattern: a NULL column gives null, and
                // anything else gives the stored text.
                if (_cursor.isNull(_cursorIndexOfTCrown)) {
                    _tmpTCrown = null;
                } else {
                    _tmpTCrown = _cursor.getString(_cursorIndexOfTCrown);
                }
                final String _tmpTGbook;
                if (_cursor.isNull(_cursorIndexOfTGbook)) {
                    _tmpTGbook = null;
                } else {
                    _tmpTGbook = _cursor.getString(_cursorIndexOfTGbook);
                }
                final String _tmpTops;
                if (_cursor.isNull(_cursorIndexOfTops)) {
                    _tmpTops = null;
                } else {
                    _tmpTops = _cursor.getString(_cursorIndexOfTops);
                }
                final String _tmpTopsPlus;
                if (_cursor.isNull(_cursorIndexOfTopsPlus)) {
                    _tmpTopsPlus = null;
                } else {
                    _tmpTopsPlus = _cursor.getString(_cursorIndexOfTopsPlus);
                }
                final String _tmpLDesk;
                if (_cursor.isNull(_cursorIndexOfLDesk)) {
                    _tmpLDesk = null;
                } else {
                    _tmpLDesk = _cursor.getString(_cursorIndexOfLDesk);
                }
                final String _tmpLGLink;
                if (_cursor.isNull(_cursorIndexOfLGLink)) {
                    _tmpLGLink = null;
                } else {
                    _tmpLGLink = _cursor.getString(_cursorIndexOfLGLink);
                }
                final String _tmpPartnerDesk;
                if (_cursor.isNull(_cursorIndexOfPartnerDesk)) {
                    _tmpPartnerDesk = null;
                } else {
                    _tmpPartnerDesk = _cursor.getString(_cursorIndexOfPartnerDesk);
                }
                final String _tmpImmobiLDesk;
                if (_cursor.isNull(_cursorIndexOfImmobiLDesk)) {
                    _tmpImmobiLDesk = null;
                } else {
                    _tmpImmobiLDesk = _cursor.getString(_cursorIndexOfImmobiLDesk);
                }
                final String _tmpImmobiSecurityDesk;
                if (_cursor.isNull(_cursorIndexOfImmobiSecurityDesk)) {
                    _tmpImmobiSecurityDesk = null;
                } else {
                    _tmpImmobiSecurityDesk = _cursor.getString(_cursorIndexOfImmobiSecurityDesk);
                }
                // The constructor argument order must match the column order of the insert
                // statement: id first, then the nine strings in the same sequence.
                _item = new CallNoCache(_tmpId,_tmpTCrown,_tmpTGbook,_tmpTops,_tmpTopsPlus,_tmpLDesk,_tmpLGLink,_tmpPartnerDesk,_tmpImmobiLDesk,_tmpImmobiSecurityDesk);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CallNoCache getDefault() {
        // The id 0 is fixed in the SQL, so there are no bind arguments and the statement is
        // acquired with a count of 0.
        final String _sql = "SELECT * FROM CONF014_CallNoCache WHERE id = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTCrown = CursorUtil.getColumnIndexOrThrow(_cursor, "tCrown");
            final int _cursorIndexOfTGbook = CursorUtil.getColumnIndexOrThrow(_cursor, "tGbook");
            final int _cursorIndexOfTops = CursorUtil.getColumnIndexOrThrow(_cursor, "tops");
            final int _cursorIndexOfTopsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "topsPlus");
            final int _cursorIndexOfLDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "lDesk");
            final int _cursorIndexOfLGLink = CursorUtil.getColumnIndexOrThrow(_cursor, "lGLink");
            final int _cursorIndexOfPartnerDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "subaru");
            final int _cursorIndexOfImmobiLDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "immobiLDesk");
            final int _cursorIndexOfImmobiSecurityDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "immobiSecurityDesk");
            final CallNoCache _result;
            // moveToFirst returns false when no row has id 0, and the method then returns null. If
            // several rows matched, only the first would be read.
            if (_cursor.moveToFirst()) {
                final CallNoCache _tmpItem;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTCrown;
                if (_cursor.isNull(_cursorIndexOfTCrown)) {
                    _tmpTCrown = null;
                } else {
                    _tmpTCrown = _cursor.getString(_cursorIndexOfTCrown);
                }
                final String _tmpTGbook;
                if (_cursor.isNull(_cursorIndexOfTGbook)) {
                    _tmpTGbook = null;
                } else {
                    _tmpTGbook = _cursor.getString(_cursorIndexOfTGbook);
                }
                final String _tmpTops;
                if (_cursor.isNull(_cursorIndexOfTops)) {
                    _tmpTops = null;
                } else {
                    _tmpTops = _cursor.getString(_cursorIndexOfTops);
                }
                final String _tmpTopsPlus;
                if (_cursor.isNull(_cursorIndexOfTopsPlus)) {
                    _tmpTopsPlus = null;
                } else {
                    _tmpTopsPlus = _cursor.getString(_cursorIndexOfTopsPlus);
                }
                final String _tmpLDesk;
                if (_cursor.isNull(_cursorIndexOfLDesk)) {
                    _tmpLDesk = null;
                } else {
                    _tmpLDesk = _cursor.getString(_cursorIndexOfLDesk);
                }
                final String _tmpLGLink;
                if (_cursor.isNull(_cursorIndexOfLGLink)) {
                    _tmpLGLink = null;
                } else {
                    _tmpLGLink = _cursor.getString(_cursorIndexOfLGLink);
                }
                final String _tmpPartnerDesk;
                if (_cursor.isNull(_cursorIndexOfPartnerDesk)) {
                    _tmpPartnerDesk = null;
                } else {
                    _tmpPartnerDesk = _cursor.getString(_cursorIndexOfPartnerDesk);
                }
                final String _tmpImmobiLDesk;
                if (_cursor.isNull(_cursorIndexOfImmobiLDesk)) {
                    _tmpImmobiLDesk = null;
                } else {
                    _tmpImmobiLDesk = _cursor.getString(_cursorIndexOfImmobiLDesk);
                }
                final String _tmpImmobiSecurityDesk;
                if (_cursor.isNull(_cursorIndexOfImmobiSecurityDesk)) {
                    _tmpImmobiSecurityDesk = null;
                } else {
                    _tmpImmobiSecurityDesk = _cursor.getString(_cursorIndexOfImmobiSecurityDesk);
                }
                // Built field by field exactly as in getAll, so a change to one mapping must be
                // copied to the other.
                _tmpItem = new CallNoCache(_tmpId,_tmpTCrown,_tmpTGbook,_tmpTops,_tmpTopsPlus,_tmpLDesk,_tmpLGLink,_tmpPartnerDesk,_tmpImmobiLDesk,_tmpImmobiSecurityDesk);
                _result = _tmpItem;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are released even when a column is missing or a read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
