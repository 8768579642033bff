/*
 * Supplies the insert statement and parameter binding that AuthInfoDao uses to write
 * SampleAuthInfo rows. A row whose key conflicts with an existing one is replaced rather than
 * rejected. Each of the six placeholders is bound from one field, and the nested client is
 * flattened into client_id and client_secret.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.SampleAuthInfo;

@SuppressWarnings("unchecked")
public final class AuthInfoInsertAdapter extends EntityInsertionAdapter<SampleAuthInfo> {
    public AuthInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 6 follow this column list, so bind must use the same order.
        return "INSERT OR REPLACE INTO `SampleAuthInfo` (`scope`,`accessToken`,`refreshToken`,`userId`,`client_id`,`client_secret`) VALUES (?,?,?,?,?,?)";
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, SampleAuthInfo value) {
        if (value.scope == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.scope);
        }
        if (value.accessToken == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.accessToken);
        }
        if (value.refreshToken == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.refreshToken);
        }
        if (value.userId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.userId);
        }
        // A null client writes NULL to both client columns, which the reader turns back into a
        // null client. A client whose two fields are both null is stored the same way, so it also
        // reads back as a null client.
        if (value.client != null) {
            if (value.client.clientId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.client.clientId);
            }
            if (value.client.secret == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.client.secret);
            }
        } else {
            statement.bindNull(5);
            statement.bindNull(6);
        }
    }
}
