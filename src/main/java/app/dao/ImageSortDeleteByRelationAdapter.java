package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

/**
 * Matches every entry for one groupName and hashedRelationId pair. A NULL in either matches
 * nothing.
 */
public final class ImageSortDeleteByRelationAdapter extends SharedSqlStatement {
    public ImageSortDeleteByRelationAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA285_BelriVioSort WHERE groupName = ? AND hashedRelationId = ?";
    }

}
