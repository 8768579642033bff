/*
 * Binds a ShareUserAuthorityInfo to the four columns of the INSERT OR REPLACE that Room runs for
 * each insert, in the order id, recipientId, issuerId, relationId.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.ShareUserAuthorityInfo;

public final class ShareUserAuthorityInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DATA309_ShareUserAuthorityRequestInfo` (`id`,`recipientId`,`issuerId`,`relationId`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // The cast throws ClassCastException for any other entity type.
        ShareUserAuthorityInfo info = (ShareUserAuthorityInfo) entity;
        // recordId is bound to id with bindLong and has no null check. The three string fields
        // below bind NULL when they are absent.
        sqliteStatement.bindLong(1, info.recordId);
        if (info.recipientId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, info.recipientId);
        }
        if (info.issuerId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, info.issuerId);
        }
        if (info.relationId == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, info.relationId);
        }
    }

    public ShareUserAuthorityInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
