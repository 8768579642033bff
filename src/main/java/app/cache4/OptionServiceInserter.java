/*
 * Inserts one option-service cache entity through Room. The adapter compiles the statement from
 * createQuery and calls bind, which fills the twelve placeholders in the same order as the column
 * list and binds null for each missing string field. Its first two columns are the optionGroupName
 * and optionRelationId keys that OptionServiceDeleter matches.
 */
package app.cache4;

public final class OptionServiceInserter extends androidx.room.EntityInsertionAdapter<app.cache5.OptionServiceInformationResponseCache> {
    public OptionServiceInserter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        // OR ABORT turns a constraint conflict into an exception for this insert instead of
        // replacing the existing row. Adding or reordering a column here means changing the bind
        // positions to match.
        return "INSERT OR ABORT INTO `FUNC094_OptionServiceInformationResponseCache` (`optionGroupName`,`optionRelationId`,`optionIndex`,`contractDateTime`,`autoContinuationType`,`contractStartDateTime`,`contractEndDateTime`,`displayPlanName`,`optionType`,`period`,`actualPriceInTax`,`relationKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @java.lang.Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final app.cache5.OptionServiceInformationResponseCache entity) {
        if (entity.optionGroupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.optionGroupName);
        }
        if (entity.optionRelationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.optionRelationId);
        }
        // optionIndex is bound as a long with no null check, so column 3 always gets a number.
        // Columns 4 to 12 are each a string or null; for example, a missing period binds null at
        // 10.
        stmt.bindLong(3, entity.optionIndex);
        if (entity.contractDateTime == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.contractDateTime);
        }
        if (entity.autoContinuationType == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.autoContinuationType);
        }
        if (entity.contractStartDateTime == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.contractStartDateTime);
        }
        if (entity.contractEndDateTime == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.contractEndDateTime);
        }
        if (entity.displayPlanName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.displayPlanName);
        }
        if (entity.optionType == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.optionType);
        }
        if (entity.period == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.period);
        }
        if (entity.actualPriceInTax == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.actualPriceInTax);
        }
        if (entity.relationKey == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.relationKey);
        }
    }
}
