/*
 * Binds a PollingIntervals into an INSERT OR REPLACE statement, so a row that conflicts on a key
 * replaces the stored one.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.PollingIntervals;

public final class AuthorityConfigInsertAdapter extends EntityInsertionAdapter<PollingIntervals> {
    public AuthorityConfigInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF020_AuthorityConfigCache` (`id`,`checkRequestApprovalPollingInterval`,`checkRecipientRequestPollingInterval`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PollingIntervals entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2,
                entity.getCheckRequestApprovalPollingInterval());
        statement.bindLong(3,
                entity.getCheckRecipientRequestPollingInterval());
    }
}
