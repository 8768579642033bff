/*
 * Flattens a UserProfileVehicleCache into the six parameters of an INSERT OR ABORT statement,
 * writing the nested UserProfileCache as two plain columns. ProfileVehicleDaoImpl.insert calls it
 * inside a transaction, and observeAll rebuilds the nested object from the same two columns.
 */
package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache.UserProfileCache;
import app.cache.UserProfileVehicleCache;

public final class ProfileVehicleInsertAdapter extends EntityInsertionAdapter {
    public ProfileVehicleInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting row fail the statement instead of replacing the old one.
        // That is why replace clears the table before inserting.
        return "INSERT OR ABORT INTO `FUNC135_GetUserProfileVehicleUserProfileResponseCache` (`id`,`userId`,`encryptedVin`,`revisionId`,`profileName`,`profileImageUrl`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object value) {
        // Any value that is not a UserProfileVehicleCache throws ClassCastException before binding
        // starts.
        final UserProfileVehicleCache entity = (UserProfileVehicleCache) value;
        int _argIndex = 1;
        // The int id is widened to long and is never null.
        statement.bindLong(_argIndex, (long) entity.id);
        _argIndex = 2;
        if (entity.userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.userId);
        }
        _argIndex = 3;
        if (entity.encryptedVin == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.encryptedVin);
        }
        _argIndex = 4;
        if (entity.revisionId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.revisionId);
        }
        // userInfo is read once into a local. Both branches bind parameters 5 and 6, so every one
        // of the six parameters is set on each call.
        final UserProfileCache _tmpUserInfo = entity.userInfo;
        if (_tmpUserInfo != null) {
            _argIndex = 5;
            if (_tmpUserInfo.profileName == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmpUserInfo.profileName);
            }
            _argIndex = 6;
            if (_tmpUserInfo.profileImageUrl == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmpUserInfo.profileImageUrl);
            }
        } else {
            // A missing userInfo becomes two NULL columns. observeAll reads that back as a null
            // userInfo.
            _argIndex = 5;
            statement.bindNull(_argIndex);
            _argIndex = 6;
            statement.bindNull(_argIndex);
        }
    }
}
