/*
 * Maps a ContractCache onto one INSERT OR REPLACE row of FUNC372_ContractForOPSCache, flattening
 * its nested apiResponse into the last three columns.
 */
package app.cache6;

import app.cache.ContractCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class OpsContractInsertAdapter extends EntityInsertionAdapter {
    public OpsContractInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC372_ContractForOPSCache` (`groupName`,`relationId`,`resultCode`,`errMessage`,`resultCD`,`requestHashCode`,`opsContractDivision`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders 1 to 7 follow the column list order, and a null string binds SQL NULL. The item
     * is cast without a check, so anything other than a ContractCache throws ClassCastException.
     */
    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object item) {
        final ContractCache entity = (ContractCache) item;
        if (entity.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.groupName);
        }
        if (entity.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.relationId);
        }
        if (entity.resultCode == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.resultCode);
        }
        if (entity.errMessage == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.errMessage);
        }
        // A null apiResponse stores NULL in all three nested columns, which findResponse reads
        // back as a null nested response. The nested resultCode goes to resultCD, not to the third
        // column.
        if (entity.apiResponse != null) {
            if (entity.apiResponse.resultCode == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, entity.apiResponse.resultCode);
            }
            if (entity.apiResponse.requestHashCode == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, entity.apiResponse.requestHashCode);
            }
            if (entity.apiResponse.opsContractDivision == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, entity.apiResponse.opsContractDivision);
            }
        } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
        }
    }
}
