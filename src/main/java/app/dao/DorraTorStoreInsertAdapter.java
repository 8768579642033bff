/*
 * Turns one DorraTorStore into one row of DATA183_DorraTorStore. createQuery supplies the
 * statement text, and bind fills its fifteen parameters from the entity's string fields, writing
 * SQL NULL wherever a field is null. Room's EntityInsertionAdapter prepares the statement from
 * createQuery and calls bind for each item it inserts; DorraTorStoreDaoImpl.insert is the caller
 * shown here.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.DorraTorStore;

/**
 * Binds one DorraTorStore to the fifteen-column INSERT OR REPLACE below.
 */
public final class DorraTorStoreInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database is handed to EntityInsertionAdapter, which prepares the INSERT statement
     * against it.
     */
    public DorraTorStoreInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // EntityInsertionAdapter
    public String createQuery() {
        // A row that clashes on a unique or primary key replaces the stored one. The fifteen
        // column names and fifteen ? must stay in step with the indexes in bind. A new column
        // needs a name, a ? and a bind.
        return "INSERT OR REPLACE INTO `DATA183_DorraTorStore` (`serviceName`,`relationId`,`resultCode`,`channelEnglishName`,`channelName`,`channelNumber`,`channelShopName`,`dealerCanonicalName`,`dealerCode`,`dealerName`,`shopAddress`,`shopCode`,`shopName`,`shopNameKana`,`shopPhoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Room calls this once per entity with the prepared statement. Parameter indexes are 1-based
     * and follow the column list in createQuery.
     */
    @Override  // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, Object item) {
        // The item arrives as Object; any type other than DorraTorStore throws ClassCastException
        // here, before anything is bound.
        DorraTorStore entity = (DorraTorStore) item;
        // Index 1 is serviceName and index 2 is relationId, the same pair that findByKeys matches
        // on.
        if (entity.serviceName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.relationId);
        }
        // Indexes 3 to 15 follow the same column order as the DAO's COLUMNS array, resultCode
        // through shopPhoneNumber.
        if (entity.resultCode == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.resultCode);
        }
        if (entity.channelEnglishName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.channelEnglishName);
        }
        if (entity.channelName == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.channelName);
        }
        if (entity.channelNumber == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.channelNumber);
        }
        if (entity.channelShopName == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.channelShopName);
        }
        if (entity.dealerCanonicalName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.dealerCanonicalName);
        }
        if (entity.dealerCode == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.dealerCode);
        }
        if (entity.dealerName == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.dealerName);
        }
        if (entity.shopAddress == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.shopAddress);
        }
        if (entity.shopCode == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.shopCode);
        }
        if (entity.shopName == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.shopName);
        }
        if (entity.shopNameKana == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.shopNameKana);
        }
        // Index 15 is the last ?. A sixteenth column would need its own index here as well as a
        // name and a ? in createQuery.
        if (entity.shopPhoneNumber == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.shopPhoneNumber);
        }
    }
}
