/*
 * Supplies Room with the insert statement and the binding of all fourteen fields of a
 * DATA401_TorsaRel_SafeReportCache entity, and TorsaRelCacheDaoImpl calls it inside its insert
 * transaction. Each placeholder index in bind matches the column's position in createQuery. A null
 * field is bound as SQL NULL rather than skipped, so every placeholder always receives a value.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

public final class TorsaRelCacheInsertAdapter extends EntityInsertionAdapter {
    public TorsaRelCacheInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means an insert that conflicts on a key or unique constraint deletes the
        // existing row and writes this one. Reinserting therefore refreshes the cache instead of
        // failing.
        return "INSERT OR REPLACE INTO `DATA401_TorsaRel_SafeReportCache` (`groupName`,`relationId`,`updateDatetime`,`targetMonth`,`periodFrom`,`periodTo`,`score`,`acceleratorAssessment`,`acceleratorComment`,`brakeAssessment`,`brakeComment`,`speedAssessment`,`speedComment`,`insuranceFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Room passes the entity as Object, so any other type fails here with ClassCastException
        // before anything is bound.
        DATA401_TorsaRel_SafeReportCache cache = (DATA401_TorsaRel_SafeReportCache) o;
        if (cache.getGroupName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cache.getGroupName());
        }
        if (cache.getRelationId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, cache.getRelationId());
        }
        if (cache.getUpdateDatetime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cache.getUpdateDatetime());
        }
        if (cache.getTargetMonth() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cache.getTargetMonth());
        }
        if (cache.getPeriodFrom() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, cache.getPeriodFrom());
        }
        if (cache.getPeriodTo() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, cache.getPeriodTo());
        }
        // Integer fields are unboxed and bound with bindLong, which widens the int. For example, a
        // score of 85 is stored as the integer 85, and findSafeReport reads it back with getInt.
        if (cache.getScore() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, cache.getScore().intValue());
        }
        if (cache.getAcceleratorAssessment() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, cache.getAcceleratorAssessment().intValue());
        }
        if (cache.getAcceleratorComment() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, cache.getAcceleratorComment());
        }
        if (cache.getBrakeAssessment() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, cache.getBrakeAssessment().intValue());
        }
        if (cache.getBrakeComment() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, cache.getBrakeComment());
        }
        if (cache.getSpeedAssessment() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, cache.getSpeedAssessment().intValue());
        }
        if (cache.getSpeedComment() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, cache.getSpeedComment());
        }
        // Index 14 is the last placeholder. Adding a column needs a new placeholder in createQuery
        // and a bind at the matching index here.
        if (cache.getInsuranceFlg() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, cache.getInsuranceFlg().intValue());
        }
    }
}
