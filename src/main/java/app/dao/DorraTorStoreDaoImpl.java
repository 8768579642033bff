package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.DorraTorStore;

/**
 * DAO for DATA183_DorraTorStore. Rows are found by serviceName together with relationId.
 */
public final class DorraTorStoreDaoImpl extends BaseRecordDao {
    public final DorraTorStoreInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public DorraTorStoreDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DorraTorStoreInsertAdapter(database);
    }

    /**
     * The entity is passed to ZiS88 on its own. jikn8 runs only if that call returns normally, and
     * GQYmJ runs in every case.
     */
    @Override  // app.dao.BaseRecordDao
    public void insert(DorraTorStore entity) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.ZiS88(entity);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override  // app.dao.BaseRecordDao
    public DorraTorStore findByKeys(String serviceName, String relationId) {
        DorraTorStore store = null;
        // The 2 matches the two ? placeholders. Index 1 is serviceName and 2 is relationId, the
        // same order as the arguments.
        UPnQd.SP673_2 roomSql = UPnQd.SP673_2
                .ZiS88("SELECT * FROM DATA183_DorraTorStore WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            roomSql.hBDYE(1);
        } else {
            roomSql.FuRDY(1, serviceName);
        }
        if (relationId == null) {
            roomSql.hBDYE(2);
        } else {
            roomSql.FuRDY(2, relationId);
        }
        this.database.YeCHt();
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, roomSql, false);
        try {
            // All fifteen columns are looked up by name, so the column order of SELECT * does not
            // matter. Each column is read as a string.
            int serviceNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "serviceName");
            int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
            int resultCodeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "resultCode");
            int channelEnglishNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "channelEnglishName");
            int channelNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "channelName");
            int channelNumberIndex = yLJjs.YeCHt_2.YeCHt(cursor, "channelNumber");
            int channelShopNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "channelShopName");
            int dealerCanonicalNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "dealerCanonicalName");
            int dealerCodeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "dealerCode");
            int dealerNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "dealerName");
            int shopAddressIndex = yLJjs.YeCHt_2.YeCHt(cursor, "shopAddress");
            int shopCodeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "shopCode");
            int shopNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "shopName");
            int shopNameKanaIndex = yLJjs.YeCHt_2.YeCHt(cursor, "shopNameKana");
            int shopPhoneNumberIndex = yLJjs.YeCHt_2.YeCHt(cursor, "shopPhoneNumber");
            // Only the first matching row is used. When no row matches, null is returned.
            if (cursor.moveToFirst()) {
                store = new DorraTorStore(
                        cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex),
                        cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex),
                        cursor.isNull(resultCodeIndex) ? null : cursor.getString(resultCodeIndex),
                        cursor.isNull(channelEnglishNameIndex) ? null : cursor.getString(channelEnglishNameIndex),
                        cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex),
                        cursor.isNull(channelNumberIndex) ? null : cursor.getString(channelNumberIndex),
                        cursor.isNull(channelShopNameIndex) ? null : cursor.getString(channelShopNameIndex),
                        cursor.isNull(dealerCanonicalNameIndex) ? null : cursor.getString(dealerCanonicalNameIndex),
                        cursor.isNull(dealerCodeIndex) ? null : cursor.getString(dealerCodeIndex),
                        cursor.isNull(dealerNameIndex) ? null : cursor.getString(dealerNameIndex),
                        cursor.isNull(shopAddressIndex) ? null : cursor.getString(shopAddressIndex),
                        cursor.isNull(shopCodeIndex) ? null : cursor.getString(shopCodeIndex),
                        cursor.isNull(shopNameIndex) ? null : cursor.getString(shopNameIndex),
                        cursor.isNull(shopNameKanaIndex) ? null : cursor.getString(shopNameKanaIndex),
                        cursor.isNull(shopPhoneNumberIndex) ? null : cursor.getString(shopPhoneNumberIndex));
            }
        } finally {
            // The cursor is closed and roomSql released even when reading throws.
            cursor.close();
            roomSql.JVmFz();
        }
        return store;
    }
}
