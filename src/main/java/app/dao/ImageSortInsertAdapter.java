/*
 * Turns a BelriVioSort into one INSERT OR REPLACE row for ImageSortDao.insertAll, binding its
 * three string fields by position.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.BelriVioSort;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one BelriVioSort per row. Indexes 1 to 3 must follow the column order in createQuery.
 */
public final class ImageSortInsertAdapter extends EntityInsertionAdapter {

    /**
     * The value arrives as Object and is cast, so passing anything other than a BelriVioSort
     * throws ClassCastException. Null fields are bound as SQL NULL, because bindString is only
     * called on non-null values.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        BelriVioSort sort = (BelriVioSort) value;

        String groupName = sort.groupName;
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }

        String hashedRelationId = sort.hashedRelationId;
        if (hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hashedRelationId);
        }

        String fileId = sort.fileId;
        if (fileId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fileId);
        }
    }

    public ImageSortInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a uniqueness constraint
        // replaces it, instead of aborting the insert and the transaction around it.
        return "INSERT OR REPLACE INTO `DATA285_BelriVioSort` (`groupName`,`hashedRelationId`,`fileId`) VALUES (?,?,?)";
    }
}
