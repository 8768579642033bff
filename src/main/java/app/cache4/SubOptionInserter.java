/*
 * Inserts one sub-option cache entity through Room, with bind filling the thirteen placeholders of
 * createQuery in column order and binding null for each absent string field. The key columns
 * groupName and hashedRelationId are the ones SubOptionDeleter deletes by. Each row also carries
 * both optionIndex and subOptionIndex.
 */
package app.cache4;

public final class SubOptionInserter extends androidx.room.EntityInsertionAdapter<app.cache5.SubOptionInformationCache> {
    public SubOptionInserter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        // OR ABORT fails this insert with an exception on a constraint conflict instead of
        // replacing the existing row. The column list must stay in step with the positions used in
        // bind.
        return "INSERT OR ABORT INTO `FUNC094_SubOptionInformationResponseCache` (`groupName`,`hashedRelationId`,`optionIndex`,`subOptionIndex`,`contractDateTime`,`autoContinuationType`,`contractStartDateTime`,`contractEndDateTime`,`displayPlanName`,`optionType`,`period`,`actualPriceInTax`,`relationKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @java.lang.Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final app.cache5.SubOptionInformationCache entity) {
        if (entity.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.groupName);
        }
        if (entity.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.hashedRelationId);
        }
        // Both indexes are bound as longs with no null check, so columns 3 and 4 always get
        // numbers. The extra index column shifts each later field one position past its place in
        // OptionServiceInserter; for example, actualPriceInTax is at 12 here but at 11 there.
        statement.bindLong(3, entity.optionIndex);
        statement.bindLong(4, entity.subOptionIndex);
        if (entity.contractDateTime == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.contractDateTime);
        }
        if (entity.autoContinuationType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.autoContinuationType);
        }
        if (entity.contractStartDateTime == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.contractStartDateTime);
        }
        if (entity.contractEndDateTime == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.contractEndDateTime);
        }
        if (entity.displayPlanName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.displayPlanName);
        }
        if (entity.optionType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.optionType);
        }
        if (entity.period == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.period);
        }
        if (entity.actualPriceInTax == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.actualPriceInTax);
        }
        if (entity.relationKey == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.relationKey);
        }
    }
}
