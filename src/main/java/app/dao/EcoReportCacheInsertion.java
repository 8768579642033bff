/*
 * Room insertion adapter for eco-report cache rows. createQuery lists fifteen columns with one
 * placeholder each, and bind fills placeholders 1 to 15 in that same order from the fields of a
 * TorsaRelEcoReportCache. INSERT OR REPLACE makes a row that clashes on a unique constraint
 * overwrite the stored one.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.TorsaRelEcoReportCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EcoReportCacheInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object cacheEntity) {
        // The untyped entity is cast, so any other type throws ClassCastException. Each field is
        // bound at the index of its column in createQuery, and a null field becomes SQL NULL
        // rather than a default.
        TorsaRelEcoReportCache cacheEntity2 = (TorsaRelEcoReportCache) cacheEntity;
        String grpName = cacheEntity2.groupName;
        if (grpName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, grpName);
        }

        // Index 2 must stay relationId because the column list names relationId second; reordering
        // either side shifts every later value into the wrong column.
        String relId = cacheEntity2.relationId;
        if (relId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relId);
        }

        String updtDatetime = cacheEntity2.updateDatetime;
        if (updtDatetime == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, updtDatetime);
        }

        String trgMonth = cacheEntity2.targetMonth;
        if (trgMonth == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, trgMonth);
        }

        String pdFrom = cacheEntity2.periodFrom;
        if (pdFrom == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, pdFrom);
        }

        String pdTo = cacheEntity2.periodTo;
        if (pdTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, pdTo);
        }

        // Integer fields are unboxed and widened to long for bindLong, so a score of 80 is stored
        // as the integer 80 at index 7.
        Integer scre = cacheEntity2.score;
        if (scre == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, scre);
        }

        Integer accelrtrAssmnt = cacheEntity2.acceleratorAssessment;
        if (accelrtrAssmnt == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, accelrtrAssmnt);
        }

        // From here, each assessment at an even index is followed by its comment at the next odd
        // index: accelerator at 8 and 9, brake at 10 and 11, speed keep at 12 and 13, idling at 14
        // and 15.
        String accelrtrCmmnt = cacheEntity2.acceleratorComment;
        if (accelrtrCmmnt == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, accelrtrCmmnt);
        }

        Integer brakAssmnt = cacheEntity2.brakeAssessment;
        if (brakAssmnt == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, brakAssmnt);
        }

        String brakCmmnt = cacheEntity2.brakeComment;
        if (brakCmmnt == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, brakCmmnt);
        }

        Integer spdKeepAssmnt = cacheEntity2.speedKeepAssessment;
        if (spdKeepAssmnt == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, spdKeepAssmnt);
        }

        String spdKeepCommnt = cacheEntity2.speedKeepComment;
        if (spdKeepCommnt == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, spdKeepCommnt);
        }

        Integer idlAssmnt = cacheEntity2.idlingAssessment;
        if (idlAssmnt == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, idlAssmnt);
        }

        String idlCommnt = cacheEntity2.idlingComment;
        if (idlCommnt == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, idlCommnt);
        }
    }

    public EcoReportCacheInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are fifteen placeholders to match the fifteen bind indices above, so a new column
        // needs both a placeholder and a bind step.
        return "INSERT OR REPLACE INTO `DATA402_TorsaRel_EcoReportCache` (`groupName`,`relationId`,`updateDatetime`,`targetMonth`,`periodFrom`,`periodTo`,`score`,`acceleratorAssessment`,`acceleratorComment`,`brakeAssessment`,`brakeComment`,`speedKeepAssessment`,`speedKeepComment`,`idlingAssessment`,`idlingComment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
