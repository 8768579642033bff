package app.cache4;

import androidx.room.RoomDatabase;

public final class BelriVioDeleteAdapter extends UPnQd.US7sg_2 {
    @Override
    public final String JJQbJ() {
        // Removes one exact mapping. All three placeholders must be bound.
        return "DELETE FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?";
    }

    public BelriVioDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}
