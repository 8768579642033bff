/*
 * Writes FcvCarInfo entities into DATA594_FCVCarInfo. The constructor builds an insertion adapter
 * whose statement names nine columns, bind fills those positions from the entity through two
 * null-aware helpers, and insertAll runs the adapter for the whole varargs array inside one
 * transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.FcvCarInfo;

/**
 * Room DAO over DATA594_FCVCarInfo: the fuel-cell car information of one car (serviceName,
 * relationId); storing a car's information again replaces it.
 */
public final class ItemInsertDaoImpl extends ItemInsertDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FcvCarInfo> insertAdapter;

    public ItemInsertDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FcvCarInfo>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based positions used in bind; reordering one
                // without the other would store fields in the wrong columns.
                return "INSERT OR REPLACE INTO `DATA594_FCVCarInfo` (`serviceName`,`relationId`,`accOffTime`,`latitude`,`longitude`,`fuel`,`powerSuppliableMaxTime`,`powerSuppliableTime`,`drivableArea`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FcvCarInfo entity) {
                // The two key fields go straight to bindString with no null check, unlike the
                // seven optional fields below.
                statement.bindString(1, entity.serviceName);
                statement.bindString(2, entity.relationId);
                bindText(statement, 3, entity.accOffTime);
                bindText(statement, 4, entity.latitude);
                bindText(statement, 5, entity.longitude);
                bindReal(statement, 6, entity.fuel);
                bindReal(statement, 7, entity.powerSuppliableMaxTime);
                bindReal(statement, 8, entity.powerSuppliableTime);
                bindReal(statement, 9, entity.drivableArea);
            }
        };
    }

    /**
     * A null text field is stored as SQL NULL instead of being passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A Float is widened to double for bindDouble, e.g. 1.5f binds as 1.5; null is stored as SQL
     * NULL.
     */
    private static void bindReal(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    @Override
    public void insertAll(FcvCarInfo... fcvCarInfos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // endTransaction in finally ends the transaction even if one entity fails;
        // setTransactionSuccessful is reached only after every entity was inserted, including for
        // an empty array.
        try {
            this.insertAdapter.insert(fcvCarInfos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
