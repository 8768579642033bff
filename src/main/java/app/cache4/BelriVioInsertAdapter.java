package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioKey;

/**
 * Binds one BelriVioKey per row into the INSERT below for the batch writes in BelriVioDao.
 */
public final class BelriVioInsertAdapter extends UPnQd.GQYmJ_2 {
    @Override
    public final String JJQbJ() {
        // With OR REPLACE, a row that clashes on a unique constraint overwrites the stored one
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `FUNC061_BelriVioList` (`groupName`,`hashedRelationId`,`fileId`) VALUES (?,?,?)";
    }

    public BelriVioInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 supportSQLiteStatement, Object obj) {
        BelriVioKey belriVioMappingRelation = (BelriVioKey) obj;
        String str = belriVioMappingRelation.groupName;
        if (str == null) {
            supportSQLiteStatement.hBDYE(1);
        } else {
            supportSQLiteStatement.FuRDY(1, str);
        }
        String str2 = belriVioMappingRelation.hashedRelationId;
        if (str2 == null) {
            supportSQLiteStatement.hBDYE(2);
        } else {
            supportSQLiteStatement.FuRDY(2, str2);
        }
        String str3 = belriVioMappingRelation.fileId;
        if (str3 == null) {
            supportSQLiteStatement.hBDYE(3);
        } else {
            supportSQLiteStatement.FuRDY(3, str3);
        }
    }
}
