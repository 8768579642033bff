/*
 * Binds a transition flag's id and flag to an INSERT OR REPLACE, so a new flag with a conflicting
 * key replaces the stored row.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.ContractSiteTransitionFlag;

public final class ContractSiteFlagInsertAdapter extends EntityInsertionAdapter<ContractSiteTransitionFlag> {
    public ContractSiteFlagInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA623_ContractSiteTransitionFlag` (`id`,`flag`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContractSiteTransitionFlag object) {
        statement.bindLong(1, object.id);
        statement.bindLong(2, object.flag);
    }
}
