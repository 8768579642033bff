/*
 * Shared compiled statement that deletes all rows of DATA309_ShareUserAuthorityRequestInfo; clear
 * acquires it and releases it around each run.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class ShareUserAuthorityDeleteAllQuery extends SharedSQLiteStatement {
    public ShareUserAuthorityDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA309_ShareUserAuthorityRequestInfo";
    }
}
