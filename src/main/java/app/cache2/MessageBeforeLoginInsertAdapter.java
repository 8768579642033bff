/*
 * Binds a MessageBeforeLoginCache to the five placeholders of an INSERT OR REPLACE into
 * CONF003_MessageBeforeLoginCache. messageId goes to the id column, and each of the four text
 * fields is bound as a string, or as NULL when the field is null.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.MessageBeforeLoginCache;

public final class MessageBeforeLoginInsertAdapter extends EntityInsertionAdapter<MessageBeforeLoginCache> {
    public MessageBeforeLoginInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF003_MessageBeforeLoginCache` (`id`,`title`,`body`,`referenceTitle`,`referenceUrl`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MessageBeforeLoginCache value) {
        // messageId fills the id column. Writing id 0 produces the row that the DAO's observer
        // reads.
        statement.bindLong(1, value.messageId);
        String text = value.title;
        if (text == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, text);
        }

        // One local is reused for each text field. Each placeholder index must follow the order of
        // the column list in createQuery.
        text = value.body;
        if (text == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, text);
        }

        text = value.referenceTitle;
        if (text == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, text);
        }

        text = value.referenceUrl;
        if (text == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, text);
        }

    }
}
