/*
 * Holds the reusable statement that empties the transition flag table;
 * ContractSiteFlagDaoImpl.clear acquires, runs and releases it.
 */
package app.cache2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContractSiteFlagDeleteAdapter extends SharedSQLiteStatement {
    public ContractSiteFlagDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA623_ContractSiteTransitionFlag";
    }
}
