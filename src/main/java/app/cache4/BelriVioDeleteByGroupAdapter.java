package app.cache4;

import androidx.room.RoomDatabase;

public final class BelriVioDeleteByGroupAdapter extends UPnQd.US7sg_2 {
    @Override
    public final String JJQbJ() {
        // Removes every fileId stored under one groupName and hashedRelationId pair.
        return "DELETE FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ?";
    }

    public BelriVioDeleteByGroupAdapter(RoomDatabase __db) {
        super(__db);
    }
}
