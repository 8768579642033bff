package app.cache2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.cache3.MaintenanceCache;

/**
 * DAO over table CONF001_MaintenanceCache: an int id plus nullable title, body and fromTo strings.
 */
public final class MaintenanceDao extends AbstractRelateUrlDao {
    public MaintenanceDao(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfMaintenanceCache = new MaintenanceInsertAdapter(database);
        this.__preparedStmtOfDeleteAll = new MaintenanceDeleteAdapter(database);
    }

    @Override
    public void insert(final MaintenanceCache... maintenances) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.__insertionAdapterOfMaintenanceCache.JVmFz(maintenances);
            // Reached only when JVmFz returned without throwing. GQYmJ in the finally block runs
            // in either case.
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public void deleteAll() {
        this.database.YeCHt();
        // The statement is taken before JJQbJ and handed back through fpufA in finally, after
        // GQYmJ. So every DNRdD has a matching fpufA, even if US7sg throws.
        final D46BW.ZiS88_2 _stmt = this.__preparedStmtOfDeleteAll.DNRdD();
        this.database.JJQbJ();
        try {
            _stmt.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.__preparedStmtOfDeleteAll.fpufA(_stmt);
        }
    }

    public final RoomDatabase database;
    public final MaintenanceInsertAdapter __insertionAdapterOfMaintenanceCache;
    public final MaintenanceDeleteAdapter __preparedStmtOfDeleteAll;

    @Override
    public LiveData<MaintenanceCache> observeAll() {
        // Only the row with id 0 is read. While that row is missing, for example right after
        // deleteAll, the Callable returns null.
        final String _sql = "SELECT * FROM CONF001_MaintenanceCache WHERE id = 0";
        final UPnQd.SP673_2 _statement = UPnQd.SP673_2.ZiS88(_sql, 0);
        return this.database.yHYNh.JJQbJ(new String[] {"CONF001_MaintenanceCache"}, new Callable<MaintenanceCache>() {
            @Override
            public MaintenanceCache call() throws Exception {
                final Cursor _cursor = yLJjs.JJQbJ_2.YeCHt(database, _statement, false);
                try {
                    final int _cursorIndexOfId = yLJjs.YeCHt_2.YeCHt(_cursor, "id");
                    final int _cursorIndexOfTitle = yLJjs.YeCHt_2.YeCHt(_cursor, "title");
                    final int _cursorIndexOfBody = yLJjs.YeCHt_2.YeCHt(_cursor, "body");
                    final int _cursorIndexOfFromTo = yLJjs.YeCHt_2.YeCHt(_cursor, "fromTo");
                    final MaintenanceCache _result;
                    // Only the first row is mapped. Each of the three strings keeps SQL NULL as
                    // Java null.
                    if (_cursor.moveToFirst()) {
                        final MaintenanceCache _tmpItem;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        final String _tmpFromTo;
                        if (_cursor.isNull(_cursorIndexOfFromTo)) {
                            _tmpFromTo = null;
                        } else {
                            _tmpFromTo = _cursor.getString(_cursorIndexOfFromTo);
                        }
                        _tmpItem = new MaintenanceCache(_tmpId,_tmpTitle,_tmpBody,_tmpFromTo);
                        _result = _tmpItem;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor closes per call. The statement is kept for later calls and
                    // released in finalize.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.JVmFz();
            }

        });
    }
}
