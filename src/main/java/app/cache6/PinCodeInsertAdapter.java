/*
 * Binds a PinCodeCache's groupName, relationId and pin to an insert that PinCodeCacheDao.insertAll
 * runs for each entity.
 */
package app.cache6;

import app.cache.PinCodeCache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PinCodeInsertAdapter extends EntityInsertionAdapter {
    public PinCodeInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // replaces it instead of aborting.
        return "INSERT OR REPLACE INTO `FUNC375_SettingPinCodeCache` (`groupName`,`relationId`,`pin`) VALUES (?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Placeholders 1–3 follow the column list of createQuery, and null fields are stored as
        // SQL NULL.
        final PinCodeCache pin = (PinCodeCache) entity;
        if (pin.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pin.groupName);
        }
        if (pin.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, pin.relationId);
        }
        if (pin.pin == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, pin.pin);
        }
    }
}
