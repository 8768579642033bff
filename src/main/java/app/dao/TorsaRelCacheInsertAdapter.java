package app.dao;

import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

/**
 * Binds one safe-report cache row for INSERT OR REPLACE. A row that clashes on the table's key is
 * overwritten in every column, including ones that are now null.
 */
public final class TorsaRelCacheInsertAdapter extends UPnQd.GQYmJ_2 {
    public TorsaRelCacheInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA401_TorsaRel_SafeReportCache` (`groupName`,`relationId`,`updateDatetime`,`targetMonth`,`periodFrom`,`periodTo`,`score`,`acceleratorAssessment`,`acceleratorComment`,`brakeAssessment`,`brakeComment`,`speedAssessment`,`speedComment`,`insuranceFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        DATA401_TorsaRel_SafeReportCache cache = (DATA401_TorsaRel_SafeReportCache) o;
        // Bind index n is the nth column in the SQL list. Adding or reordering a column means
        // changing both the SQL and these indexes together.
        if (cache.groupName == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, cache.groupName);
        }
        if (cache.relationId == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, cache.relationId);
        }
        if (cache.updateDatetime == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, cache.updateDatetime);
        }
        if (cache.targetMonth == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, cache.targetMonth);
        }
        if (cache.periodFrom == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, cache.periodFrom);
        }
        if (cache.periodTo == null) {
            statement.hBDYE(6);
        } else {
            statement.FuRDY(6, cache.periodTo);
        }
        // Boxed Integers are unboxed only after the null check, so a null score is written as SQL
        // NULL instead of throwing.
        if (cache.score == null) {
            statement.hBDYE(7);
        } else {
            statement.TCSsy(7, cache.score.intValue());
        }
        if (cache.acceleratorAssessment == null) {
            statement.hBDYE(8);
        } else {
            statement.TCSsy(8, cache.acceleratorAssessment.intValue());
        }
        if (cache.acceleratorComment == null) {
            statement.hBDYE(9);
        } else {
            statement.FuRDY(9, cache.acceleratorComment);
        }
        if (cache.brakeAssessment == null) {
            statement.hBDYE(10);
        } else {
            statement.TCSsy(10, cache.brakeAssessment.intValue());
        }
        if (cache.brakeComment == null) {
            statement.hBDYE(11);
        } else {
            statement.FuRDY(11, cache.brakeComment);
        }
        if (cache.speedAssessment == null) {
            statement.hBDYE(12);
        } else {
            statement.TCSsy(12, cache.speedAssessment.intValue());
        }
        if (cache.speedComment == null) {
            statement.hBDYE(13);
        } else {
            statement.FuRDY(13, cache.speedComment);
        }
        if (cache.insuranceFlg == null) {
            statement.hBDYE(14);
        } else {
            statement.TCSsy(14, cache.insuranceFlg.intValue());
        }
    }
}
