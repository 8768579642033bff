/*
 * Holds the shared DELETE that removes every row for one group name and hashed relation id,
 * whatever the file id; placeholders 1 and 2 take those values in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ImageSortDeleteByRelationAdapter extends SharedSQLiteStatement {
    public ImageSortDeleteByRelationAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA285_BelriVioSort WHERE groupName = ? AND hashedRelationId = ?";
    }

}
