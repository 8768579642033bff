/*
 * Inserts one inclusion-option cache entity through Room, binding its five fields to the
 * placeholders in createQuery's column order. Its rows carry the group name and hashed relation id
 * that InclusionOptionDeleter deletes by.
 */
package app.cache4;

public final class InclusionOptionInserter extends androidx.room.EntityInsertionAdapter<app.cache5.InclusionOptionServiceTypeCache> {
    public InclusionOptionInserter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        // OR ABORT makes a conflicting row fail with an exception rather than replace the existing
        // one.
        return "INSERT OR ABORT INTO `FUNC094_InclusionOptionServiceTypeResponseCache` (`groupName`,`hashedRelationId`,`optionIndex`,`inclusionOptionServiceType`,`relationKey`) VALUES (?,?,?,?,?)";
    }

    @java.lang.Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final app.cache5.InclusionOptionServiceTypeCache entity) {
        if (entity.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.groupName);
        }
        if (entity.hashedRelationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.hashedRelationId);
        }
        // optionIndex is bound with bindLong and no null check, so column 3 always receives a
        // number.
        stmt.bindLong(3, entity.optionIndex);
        if (entity.inclusionOptionServiceType == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.inclusionOptionServiceType);
        }
        if (entity.relationKey == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.relationKey);
        }
    }
}
