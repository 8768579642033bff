package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioFile;

public final class BelriVioInsertAdapter extends UPnQd.GQYmJ_2 {
    /**
     * OR REPLACE means a row colliding on a uniqueness constraint replaces the old row, so
     * inserting the same file twice leaves one row.
     */
    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `FUNC381_BelriVioFile` (`groupName`,`hashedRelationId`,`fileId`,`fileExtension`,`imageContent`) VALUES (?,?,?,?,?)";
    }

    public BelriVioInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    /**
     * Bind indexes 1 to 5 follow the column list in the INSERT string. Each null field goes
     * through hBDYE.
     */
    @Override
    public final void yHYNh(final D46BW.ZiS88_2 sqliteStatement, final Object o) {
        final BelriVioFile BelriVioFile = (BelriVioFile) o;
        if (BelriVioFile.groupName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, BelriVioFile.groupName);
        }
        if (BelriVioFile.hashedRelationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, BelriVioFile.hashedRelationId);
        }
        if (BelriVioFile.fileId == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, BelriVioFile.fileId);
        }
        if (BelriVioFile.fileExtension == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, BelriVioFile.fileExtension);
        }
        if (BelriVioFile.imageContent == null) {
            sqliteStatement.hBDYE(5);
        } else {
            sqliteStatement.FuRDY(5, BelriVioFile.imageContent);
        }
    }
}
