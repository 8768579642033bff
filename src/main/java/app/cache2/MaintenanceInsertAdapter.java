/*
 * Tells Room how to write one MaintenanceCache. It uses INSERT OR REPLACE into four columns, so a
 * row with the same id is overwritten, and bind fills id first, then title, body and fromTo in
 * that order.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache3.MaintenanceCache;

public final class MaintenanceInsertAdapter extends EntityInsertionAdapter {
    public MaintenanceInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `CONF001_MaintenanceCache` (`id`,`title`,`body`,`fromTo`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        final MaintenanceCache value = (MaintenanceCache) item;
        stmt.bindLong(1, value.id);
        // Each string field writes NULL when it is null, so observeAll reads it back as null
        // rather than as text.
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.body == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.body);
        }
        if (value.fromTo == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.fromTo);
        }
    }
}
