/*
 * Turns PastEcoReportCache objects into table rows. createQuery supplies one INSERT OR REPLACE
 * listing fifteen columns, and bind fills its fifteen placeholders from a single entity.
 * EcoReportCacheDao.insert uses this adapter inside its own transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.PastEcoReportCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EcoReportInsertAdapter
        extends EntityInsertionAdapter {
    public EcoReportInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column list and the numbered bind calls below must stay in step: placeholder 4 is
        // targetMonth, 7 is score and 15 is idlingComment. OR REPLACE means a row that clashes on
        // a unique or primary key overwrites the stored row.
        return "INSERT OR REPLACE INTO `DATA406_TorsaRel_PastEcoReportCache` (`groupName`,`relationId`,`updateDatetime`,`targetMonth`,`periodFrom`,`periodTo`,`score`,`acceleratorAssessment`,`acceleratorComment`,`brakeAssessment`,`brakeComment`,`speedKeepAssessment`,`speedKeepComment`,`idlingAssessment`,`idlingComment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the entity's fields in the column order of the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // The adapter is declared without a type argument, so the entity arrives as Object.
        // Anything other than a PastEcoReportCache throws ClassCastException here.
        PastEcoReportCache entity = (PastEcoReportCache) object;
        if (entity.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.groupName);
        }
        if (entity.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.relationId);
        }
        if (entity.updateDatetime == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.updateDatetime);
        }
        if (entity.targetMonth == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.targetMonth);
        }
        if (entity.periodFrom == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.periodFrom);
        }
        if (entity.periodTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.periodTo);
        }
        // Integer fields are unboxed with intValue and widened to long for bindLong. A null
        // Integer is bound as SQL NULL instead, so it is not read back as 0.
        if (entity.score == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.score.intValue());
        }
        if (entity.acceleratorAssessment == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.acceleratorAssessment.intValue());
        }
        if (entity.acceleratorComment == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.acceleratorComment);
        }
        if (entity.brakeAssessment == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.brakeAssessment.intValue());
        }
        if (entity.brakeComment == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.brakeComment);
        }
        if (entity.speedKeepAssessment == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.speedKeepAssessment.intValue());
        }
        if (entity.speedKeepComment == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.speedKeepComment);
        }
        if (entity.idlingAssessment == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, entity.idlingAssessment.intValue());
        }
        // Every slot is bound on each call, either with a value or with NULL, so nothing from a
        // previously bound entity can carry over into this row.
        if (entity.idlingComment == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.idlingComment);
        }
    }
}
