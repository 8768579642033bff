package app.dao;

import androidx.room.RoomDatabase;

import app.data.DorraTorStore;

/**
 * Binds one DorraTorStore to the fifteen-column INSERT OR REPLACE below.
 */
public final class DorraTorStoreInsertAdapter extends UPnQd.GQYmJ_2 {
    public DorraTorStoreInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.GQYmJ_2
    public String JJQbJ() {
        // A row that clashes on a unique or primary key replaces the stored one. The fifteen
        // column names and fifteen ? must stay in step with the indexes in yHYNh. A new column
        // needs a name, a ? and a bind.
        return "INSERT OR REPLACE INTO `DATA183_DorraTorStore` (`serviceName`,`relationId`,`resultCode`,`channelEnglishName`,`channelName`,`channelNumber`,`channelShopName`,`dealerCanonicalName`,`dealerCode`,`dealerName`,`shopAddress`,`shopCode`,`shopName`,`shopNameKana`,`shopPhoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override  // UPnQd.GQYmJ_2
    public void yHYNh(D46BW.ZiS88_2 stmt, Object item) {
        DorraTorStore entity = (DorraTorStore) item;
        if (entity.serviceName == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, entity.relationId);
        }
        if (entity.resultCode == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, entity.resultCode);
        }
        if (entity.channelEnglishName == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, entity.channelEnglishName);
        }
        if (entity.channelName == null) {
            stmt.hBDYE(5);
        } else {
            stmt.FuRDY(5, entity.channelName);
        }
        if (entity.channelNumber == null) {
            stmt.hBDYE(6);
        } else {
            stmt.FuRDY(6, entity.channelNumber);
        }
        if (entity.channelShopName == null) {
            stmt.hBDYE(7);
        } else {
            stmt.FuRDY(7, entity.channelShopName);
        }
        if (entity.dealerCanonicalName == null) {
            stmt.hBDYE(8);
        } else {
            stmt.FuRDY(8, entity.dealerCanonicalName);
        }
        if (entity.dealerCode == null) {
            stmt.hBDYE(9);
        } else {
            stmt.FuRDY(9, entity.dealerCode);
        }
        if (entity.dealerName == null) {
            stmt.hBDYE(10);
        } else {
            stmt.FuRDY(10, entity.dealerName);
        }
        if (entity.shopAddress == null) {
            stmt.hBDYE(11);
        } else {
            stmt.FuRDY(11, entity.shopAddress);
        }
        if (entity.shopCode == null) {
            stmt.hBDYE(12);
        } else {
            stmt.FuRDY(12, entity.shopCode);
        }
        if (entity.shopName == null) {
            stmt.hBDYE(13);
        } else {
            stmt.FuRDY(13, entity.shopName);
        }
        if (entity.shopNameKana == null) {
            stmt.hBDYE(14);
        } else {
            stmt.FuRDY(14, entity.shopNameKana);
        }
        if (entity.shopPhoneNumber == null) {
            stmt.hBDYE(15);
        } else {
            stmt.FuRDY(15, entity.shopPhoneNumber);
        }
    }
}
