package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.data.CurrentSelectedCar;

/**
 * Every read here filters on id = 0, so rows with any other id are never returned.
 */
public final class CurrentSelectedCarDao extends CurrentSelectedCarStore {
    public final RoomDatabase database;
    public final CurrentSelectedCarInsertion insertionAdapter;
    public final CurrentSelectedCarDeletion deletionStatement;

    public CurrentSelectedCarDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new CurrentSelectedCarInsertion(__db);
        this.deletionStatement = new CurrentSelectedCarDeletion(__db);
    }

    /**
     * Returns null when no row has id 0.
     */
    @Override
    public final CurrentSelectedCar getLatest() {
        UPnQd.SP673_2 _statement = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA274_CurrentSelectedCar WHERE id = 0", 0);
        this.database.YeCHt();
        Cursor _cursor = yLJjs.JJQbJ_2.YeCHt(this.database, _statement, false);
        CurrentSelectedCar _result;
        try {
            int _cursorIndexOfId = yLJjs.YeCHt_2.YeCHt(_cursor, "id");
            int _cursorIndexOfServiceName = yLJjs.YeCHt_2.YeCHt(_cursor, "serviceName");
            int _cursorIndexOfRelationId = yLJjs.YeCHt_2.YeCHt(_cursor, "relationId");
            int _cursorIndexOfAuthorityType = yLJjs.YeCHt_2.YeCHt(_cursor, "authorityType");
            _result = null;
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpServiceName = _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName);
                String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                String _tmpAuthorityType = _cursor.isNull(_cursorIndexOfAuthorityType) ? null : _cursor.getString(_cursorIndexOfAuthorityType);
                _result = new CurrentSelectedCar(_tmpId, _tmpServiceName, _tmpRelationId, _tmpAuthorityType);
            }
        } finally {
            // Cursor and statement are released both on the normal path and when reading a column
            // throws.
            _cursor.close();
            _statement.JVmFz();
        }
        return _result;
    }

    /**
     * All given cars are written before one jikn8 call, which is reached only if every insert
     * succeeds; GQYmJ runs in every case.
     */
    @Override
    public final void updateAll(CurrentSelectedCar... currentSelectedCar) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertionAdapter.JVmFz(currentSelectedCar);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final LiveData<CurrentSelectedCar> observeAll() {
        final UPnQd.SP673_2 _statement = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA274_CurrentSelectedCar WHERE id = 0", 0);
        // The callable may run more than once, so it reuses _statement and returns null whenever
        // no row has id 0.
        return this.database.yHYNh.JJQbJ(new String[]{"DATA274_CurrentSelectedCar"}, new Callable<CurrentSelectedCar>() {
            @Override
            public final CurrentSelectedCar call() {
                Cursor _cursor = yLJjs.JJQbJ_2.YeCHt(database, _statement, false);
                CurrentSelectedCar _result;
                try {
                    int _cursorIndexOfId = yLJjs.YeCHt_2.YeCHt(_cursor, "id");
                    int _cursorIndexOfServiceName = yLJjs.YeCHt_2.YeCHt(_cursor, "serviceName");
                    int _cursorIndexOfRelationId = yLJjs.YeCHt_2.YeCHt(_cursor, "relationId");
                    int _cursorIndexOfAuthorityType = yLJjs.YeCHt_2.YeCHt(_cursor, "authorityType");
                    _result = null;
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpServiceName = _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName);
                        String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                        String _tmpAuthorityType = _cursor.isNull(_cursorIndexOfAuthorityType) ? null : _cursor.getString(_cursorIndexOfAuthorityType);
                        _result = new CurrentSelectedCar(_tmpId, _tmpServiceName, _tmpRelationId, _tmpAuthorityType);
                    }
                } finally {
                    // The statement is not released here because later runs of the callable reuse
                    // it.
                    _cursor.close();
                }
                return _result;
            }

            // The query is released once the observing callable is collected.
            @Override
            public final void finalize() {
                _statement.JVmFz();
            }
        });
    }

    /**
     * Removes every row, not only the one with id 0.
     */
    @Override
    public final void deleteAll() {
        this.database.YeCHt();
        // The statement is taken before JJQbJ and handed back through fpufA in finally, even if
        // the delete throws.
        D46BW.ZiS88_2 _stmt = this.deletionStatement.DNRdD();
        this.database.JJQbJ();
        try {
            _stmt.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deletionStatement.fpufA(_stmt);
        }
    }
}
