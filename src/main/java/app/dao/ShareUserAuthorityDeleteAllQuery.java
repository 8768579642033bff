package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

public final class ShareUserAuthorityDeleteAllQuery extends US7sg_2 {
    public ShareUserAuthorityDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // There is no WHERE clause, so every row of the table goes.
        return "DELETE FROM DATA309_ShareUserAuthorityRequestInfo";
    }
}
