/*
 * Builds the INSERT OR REPLACE statement for CONF017_BelriVioCache and binds each BelriVioCache to
 * it. The id goes to placeholder 1, and the MycarPic's longsidePixel goes to placeholder 2, or
 * NULL when there is no picture.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.BelriVioCache;
import app.cache3.MycarPic;

public final class BelriVioInsertAdapter extends EntityInsertionAdapter<BelriVioCache> {
    public BelriVioInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Because of OR REPLACE, a row whose id already exists overwrites the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `CONF017_BelriVioCache` (`id`,`longside_pixel`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BelriVioCache value) {
        statement.bindLong(1, value.id);
        MycarPic pic = value.mycarPic;
        if (pic != null) {
            statement.bindLong(2, pic.longsidePixel);
        } else {
            statement.bindNull(2);
        }

    }
}
