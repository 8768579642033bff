/*
 * Room insertion adapter that writes one five-column row per RemoteControlGetCarTypeItemCache with
 * INSERT OR REPLACE; CarTypeServiceDaoImpl uses it to insert a whole list of items.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.RemoteControlGetCarTypeItemCache;

/**
 * Writes the items of one car's FUNC334 car-type answer (category, name, value) to
 * FUNC334_ResponseRemoteControlGetCarTypeItemCache.
 */
public final class CarTypeItemInsertionAdapter extends EntityInsertionAdapter<RemoteControlGetCarTypeItemCache> {
    public CarTypeItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC334_ResponseRemoteControlGetCarTypeItemCache` (`groupName`,`relationId`,`category`,`name`,`value`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RemoteControlGetCarTypeItemCache entity) {
        // All five columns go to bindString with no null branch, unlike the car-type answer
        // adapter, so every item field must be set before insertion.
        statement.bindString(1, entity.groupName);
        statement.bindString(2, entity.relationId);
        statement.bindString(3, entity.category);
        statement.bindString(4, entity.name);
        statement.bindString(5, entity.value);
    }
}
