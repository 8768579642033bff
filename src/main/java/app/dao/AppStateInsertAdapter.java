/*
 * Supplies the SQL and the column binding that AppStateDao uses to write AppState rows.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.AppState;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppStateInsertAdapter extends EntityInsertionAdapter {
    public AppStateInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // When a row conflicts on a unique constraint, OR REPLACE deletes the old row and inserts
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `AppState` (`id`,`lastActiveTime`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement db, Object o) {
        AppState entity = (AppState) o;
        // Parameter indexes are 1-based and follow the column order in createQuery: 1 is id, 2 is
        // lastActiveTime.
        db.bindLong(1, entity.stateId);
        db.bindLong(2, entity.lastActiveTime);
    }
}
