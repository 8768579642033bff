/*
 * Writes one contract-extra cache entity as a row through Room. The adapter compiles the insert
 * from createQuery, then calls bind to fill its nine placeholders in column order. Along the way
 * it flattens the embedded service-information object into the BasicServiceInformation_ columns.
 * The first two columns are the group name and hashed relation id that ContractExtraDeleter
 * matches on.
 */
package app.cache4;

public final class ContractExtraInserter extends androidx.room.EntityInsertionAdapter<app.cache5.ContractExtraResponseCache> {
    public ContractExtraInserter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this one statement with an exception instead
        // of replacing the existing row. Placeholder positions 1 to 9 follow this column list.
        return "INSERT OR ABORT INTO `FUNC094_ContractExtraResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`BasicServiceInformation_contractDateTime`,`BasicServiceInformation_autoContinuationType`,`BasicServiceInformation_contractStartDateTime`,`BasicServiceInformation_contractEndDateTime`,`BasicServiceInformation_period`,`BasicServiceInformation_actualPriceInTax`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @java.lang.Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final app.cache5.ContractExtraResponseCache entity) {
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
        if (entity.callResult == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.callResult);
        }
        // The embedded object is read once into a local. When it is null, columns 4 to 9 are still
        // bound to null, so every placeholder gets an explicit value on each call.
        final app.cache5.BasicServiceInformationCache _tmpBasicServiceInformation;
        _tmpBasicServiceInformation = entity.basicServiceInformation;
        if (_tmpBasicServiceInformation != null) {
            if (_tmpBasicServiceInformation.contractDateTime == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, _tmpBasicServiceInformation.contractDateTime);
            }
            if (_tmpBasicServiceInformation.autoContinuationType == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, _tmpBasicServiceInformation.autoContinuationType);
            }
            if (_tmpBasicServiceInformation.contractStartDateTime == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, _tmpBasicServiceInformation.contractStartDateTime);
            }
            if (_tmpBasicServiceInformation.contractEndDateTime == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, _tmpBasicServiceInformation.contractEndDateTime);
            }
            if (_tmpBasicServiceInformation.period == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, _tmpBasicServiceInformation.period);
            }
            // A present price binds column 9 and returns early, so the shared bindNull(9) below
            // does not overwrite it. A null price, like a missing info object, falls through to
            // that line. For example, price "1200" binds "1200" at 9 and stops, while a null price
            // reaches the final bindNull(9).
            if (_tmpBasicServiceInformation.actualPriceInTax != null) {
                statement.bindString(9, _tmpBasicServiceInformation.actualPriceInTax);
                return;
            }
        } else {
            // No embedded service information: all its columns are null
            app.cache2.StatementBinder.bindNulls(statement, 4, 5, 6, 7);
            statement.bindNull(8);
        }
        statement.bindNull(9);
    }
}
