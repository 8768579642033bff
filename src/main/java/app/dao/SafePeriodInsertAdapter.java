package app.dao;

import androidx.room.RoomDatabase;

import app.data.TorsaRelSafePeriod;

/**
 * Binds one TorsaRelSafePeriod to the INSERT OR REPLACE below.
 */
public final class SafePeriodInsertAdapter extends UPnQd.GQYmJ_2 {
    public SafePeriodInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.GQYmJ_2
    public String JJQbJ() {
        // OR REPLACE: a row that clashes with a stored row on a unique or primary key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `DATA411_TorsaRelSafePeriod` (`groupName`,`relationId`,`endMonth`,`startMonth`,`oldestMonth`) VALUES (?,?,?,?,?)";
    }

    @Override  // UPnQd.GQYmJ_2
    public void yHYNh(D46BW.ZiS88_2 stmt, Object item) {
        TorsaRelSafePeriod entity = (TorsaRelSafePeriod) item;
        if (entity.groupName == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, entity.groupName);
        }
        if (entity.relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, entity.relationId);
        }
        if (entity.endMonth == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, entity.endMonth);
        }
        if (entity.startMonth == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, entity.startMonth);
        }
        if (entity.oldestMonth == null) {
            stmt.hBDYE(5);
        } else {
            stmt.FuRDY(5, entity.oldestMonth);
        }
    }
}
