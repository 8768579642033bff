/*
 * Holds the shared DELETE that removes rows matching a group name, hashed relation id and file id,
 * bound in that order as placeholders 1 to 3.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ImageSortDeleteByKeyAdapter extends SharedSQLiteStatement {
    public ImageSortDeleteByKeyAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA285_BelriVioSort WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?";
    }
}
