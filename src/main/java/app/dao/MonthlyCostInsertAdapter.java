package app.dao;

import androidx.room.RoomDatabase;

import app.data.DallaRenCache;

/**
 * Binds one DallaRenCache per row into the monthly cache table.
 */
public final class MonthlyCostInsertAdapter extends UPnQd.GQYmJ_2 {
    public MonthlyCostInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // UPnQd.GQYmJ_2
    public final String JJQbJ() {
        // With INSERT OR REPLACE, a row that clashes on the table's key overwrites the stored one,
        // so writing the same month again updates it instead of failing.
        return "INSERT OR REPLACE INTO `DATA501_JalriTixYear_MonthCache` (`groupName`,`relationId`,`yearMonth`,`averageFuelCost`,`averageFuelCostComparison`,`distance`,`distanceComparison`,`duration`,`durationComparison`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // UPnQd.GQYmJ_2
    public final void yHYNh(D46BW.ZiS88_2 stmt, Object o) {
        DallaRenCache value = (DallaRenCache) o;
        if (value.groupName == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, value.groupName);
        }
        if (value.relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, value.relationId);
        }
        if (value.yearMonth == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, value.yearMonth);
        }
        if (value.averageFuelCost == null) {
            stmt.hBDYE(4);
        } else {
            stmt.MyxyV(4, value.averageFuelCost.floatValue());
        }
        if (value.averageFuelCostComparison == null) {
            stmt.hBDYE(5);
        } else {
            stmt.MyxyV(5, value.averageFuelCostComparison.floatValue());
        }
        if (value.distance == null) {
            stmt.hBDYE(6);
        } else {
            stmt.TCSsy(6, value.distance);
        }
        if (value.distanceComparison == null) {
            stmt.hBDYE(7);
        } else {
            stmt.MyxyV(7, value.distanceComparison.floatValue());
        }
        if (value.duration == null) {
            stmt.hBDYE(8);
        } else {
            stmt.TCSsy(8, value.duration);
        }
        if (value.durationComparison == null) {
            stmt.hBDYE(9);
        } else {
            stmt.MyxyV(9, value.durationComparison.floatValue());
        }
    }
}
