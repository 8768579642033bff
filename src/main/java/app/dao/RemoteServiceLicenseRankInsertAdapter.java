/*
 * Binds a RemoteServiceLicenseRank to the three-column INSERT OR REPLACE statement that
 * RemoteServiceLicenseRankDao uses.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.RemoteServiceLicenseRank;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoteServiceLicenseRankInsertAdapter extends EntityInsertionAdapter {
    public RemoteServiceLicenseRankInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA596_RemoteServiceLicenseRank` (`licenseRank`,`remoteService`,`locationService`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement db, Object o) {
        RemoteServiceLicenseRank entity = (RemoteServiceLicenseRank) o;
        db.bindLong(1, entity.licenseRank);
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; findById maps nonzero
        // back to true, so true round-trips as 1 and false as 0.
        db.bindLong(2, (long) (entity.remoteService ? 1 : 0));
        db.bindLong(3, (long) (entity.locationService ? 1 : 0));
    }
}
