/*
 * Binds one HydrogenInfo at a time into a cached INSERT OR REPLACE for DATA590_HydrogenInfo;
 * Room's EntityInsertionAdapter compiles the statement once from createQuery and calls bind for
 * each entity before executing it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.HydrogenInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HydrogenInfoInsert extends EntityInsertionAdapter<HydrogenInfo> {
    public HydrogenInfoInsert(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The nineteen placeholders are numbered 1 to 19 in the column order written here, and
        // bind must use the same numbers, so adding a column means updating both; OR REPLACE makes
        // a row that conflicts on a unique key replace the stored row rather than abort the batch.
        return "INSERT OR REPLACE INTO `DATA590_HydrogenInfo` (`serviceName`,`relationId`,`year`,`month`,`day`,`hour`,`min`,`seqNo`,`amount`,`payment`,`odo`,`note`,`mileage`,`amountUnitPrice`,`remainingFuel`,`averageUnitPriceAfter`,`averageUnitPriceBefore`,`averageFuelMileage`,`averageFuelConsumption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlstatement, HydrogenInfo object) {
        HydrogenInfo entity = object;
        // Nullable text and Float fields get bindNull so SQL NULL is stored; primitive fields are
        // bound directly.
        if (entity.serviceName == null) {
            sqlstatement.bindNull(1);
        } else {
            sqlstatement.bindString(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            sqlstatement.bindNull(2);
        } else {
            sqlstatement.bindString(2, entity.relationId);
        }
        sqlstatement.bindLong(3, entity.year);
        sqlstatement.bindLong(4, entity.month);
        sqlstatement.bindLong(5, entity.day);
        sqlstatement.bindLong(6, entity.hour);
        // The minute field feeds the column named min, which the DAO reads back under that name.
        sqlstatement.bindLong(7, entity.minute);
        if (entity.seqNo == null) {
            sqlstatement.bindNull(8);
        } else {
            sqlstatement.bindString(8, entity.seqNo);
        }
        // Float values widen to double for bindDouble, so the stored value is the float's exact
        // double form, e.g. 0.1f is stored as 0.10000000149011612.
        sqlstatement.bindDouble(9, entity.amount);
        sqlstatement.bindLong(10, entity.payment);
        sqlstatement.bindLong(11, entity.odo);
        if (entity.note == null) {
            sqlstatement.bindNull(12);
        } else {
            sqlstatement.bindString(12, entity.note);
        }
        if (entity.mileage == null) {
            sqlstatement.bindNull(13);
        } else {
            sqlstatement.bindDouble(13, entity.mileage);
        }
        sqlstatement.bindDouble(14, entity.amountUnitPrice);
        sqlstatement.bindDouble(15, entity.remainingFuel);
        sqlstatement.bindDouble(16, entity.averageUnitPriceAfter);
        sqlstatement.bindDouble(17, entity.averageUnitPriceBefore);
        if (entity.averageFuelMileage == null) {
            sqlstatement.bindNull(18);
        } else {
            sqlstatement.bindDouble(18, entity.averageFuelMileage);
        }
        if (entity.averageFuelConsumption == null) {
            sqlstatement.bindNull(19);
        } else {
            sqlstatement.bindDouble(19, entity.averageFuelConsumption);
        }
    }
}
