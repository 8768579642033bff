/*
 * Room insertion adapter that turns one CarTypeCache into a six-column INSERT OR REPLACE: the two
 * key columns, the error message, and the code, detail and description taken from the object
 * nested under apiResponse.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CarTypeCache;
import app.cache.CarTypeResultCache;

/**
 * Writes one car's FUNC334 car-type answer (its error message and the result of the car type
 * check) to FUNC334_ResponseRemoteControlGetCarTypeCache, replacing the car's row.
 */
public final class CarTypeCacheInsertionAdapter extends EntityInsertionAdapter<CarTypeCache> {
    public CarTypeCacheInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // On a constraint conflict SQLite removes the existing row and writes this one, instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `FUNC334_ResponseRemoteControlGetCarTypeCache` (`groupName`,`relationId`,`errMessage`,`code`,`detail`,`description`) VALUES (?,?,?,?,?,?)";
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CarTypeCache entity) {
        // The two key columns are bound without a null check, unlike every other column here, so
        // callers must supply both keys.
        statement.bindString(1, entity.groupName);
        statement.bindString(2, entity.relationId);
        if (entity.errMessage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.errMessage);
        }
        // When apiResponse or its result is null, all three result columns are stored as NULL; for
        // example, an answer with only an error message and no apiResponse writes the keys and
        // errMessage and nothing else.
        CarTypeResultCache result = entity.apiResponse != null ? entity.apiResponse.result : null;
        if (result != null) {
            bind(statement, 4, result.code);
            bind(statement, 5, result.detail);
            bind(statement, 6, result.description);
        } else {
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
        }
    }
}
