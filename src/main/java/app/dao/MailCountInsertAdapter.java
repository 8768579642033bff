/*
 * Supplies the INSERT OR REPLACE statement and the argument binding that MailCountDao.insert runs
 * for one DorraTorMailCount, with each field bound as text or as NULL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.DorraTorMailCount;

/**
 * Binds one DorraTorMailCount into an INSERT OR REPLACE on DATA119. Indexes 1 to 3 follow
 * the column order in createQuery.
 */
public final class MailCountInsertAdapter extends EntityInsertionAdapter {
    public MailCountInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * When the new row conflicts with a unique key, REPLACE deletes the old row and inserts this
     * one, so an insert also serves as an update.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA119_DorraTorMailCount` (`serviceName`,`relationId`,`mailCount`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Any other type reaching this adapter throws ClassCastException here.
        DorraTorMailCount dorraTorMailCount = (DorraTorMailCount) obj;
        String serviceName = dorraTorMailCount.serviceName;
        if (serviceName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, serviceName);
        }
        String relationId = dorraTorMailCount.relationId;
        if (relationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, relationId);
        }
        String mailCount = dorraTorMailCount.mailCount;
        if (mailCount == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, mailCount);
        }
    }
}
