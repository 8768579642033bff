/*
 * Saves and reads license rank records keyed by their numeric rank. insert writes one record
 * through RemoteServiceLicenseRankInsertAdapter inside a transaction. findById reads the record
 * for a given rank and maps its two integer columns back to booleans. Because the adapter uses
 * INSERT OR REPLACE, a record whose rank conflicts on a unique constraint replaces the old row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.RemoteServiceLicenseRank;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteServiceLicenseRankDao extends RecordDao {
    public final RemoteServiceLicenseRankInsertAdapter __insertionAdapterOfRemoteServiceLicenseRank;
    public final RoomDatabase __db;

    public RemoteServiceLicenseRankDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoteServiceLicenseRank = new RemoteServiceLicenseRankInsertAdapter(__db);
        new AtomicBoolean(false);
    }

    @Override
    public final void insert(final RemoteServiceLicenseRank rank) {
        __db.assertNotSuspendingTransaction();
        // Even a single insert runs in its own transaction, so a failure leaves the table as it
        // was.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRemoteServiceLicenseRank.insert(rank);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final RemoteServiceLicenseRank findById(final int licenseRank) {
        final String _sql = "SELECT * FROM DATA596_RemoteServiceLicenseRank WHERE licenseRank = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int rank is widened to long for binding; there is no null case because the parameter
        // is a primitive.
        _statement.bindLong(1, licenseRank);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfLicenseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseRank");
            final int _cursorIndexOfRemoteService = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteService");
            final int _cursorIndexOfLocationService = CursorUtil.getColumnIndexOrThrow(_cursor, "locationService");
            final RemoteServiceLicenseRank _result;
            // A rank with no matching row gives null rather than a default record.
            if (_cursor.moveToFirst()) {
                final int _tmpLicenseRank;
                _tmpLicenseRank = _cursor.getInt(_cursorIndexOfLicenseRank);
                final boolean _tmpRemoteService;
                final int _tmp;
                // These columns are read as primitive ints with no null check, unlike the nullable
                // flags elsewhere; any nonzero value, such as 1, gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfRemoteService);
                _tmpRemoteService = _tmp != 0;
                final boolean _tmpLocationService;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLocationService);
                _tmpLocationService = _tmp_1 != 0;
                _result = new RemoteServiceLicenseRank(_tmpLicenseRank, _tmpRemoteService, _tmpLocationService);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
