package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache5.ContractInfoResponseCache;

@SuppressWarnings("unchecked")
public final class ContractInsertAdapter extends EntityInsertionAdapter {
    public ContractInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT: a row that breaks a table constraint fails the statement instead of replacing
        // the stored row. Bind positions 1 to 6 in bind follow this column list.
        return "INSERT OR ABORT INTO `FUNC094_ContractInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`serviceplanType`,`startDateTime`,`dateDirection`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object contract) {
        // An argument of any other type fails this cast with ClassCastException. Null fields bind
        // through bindNull.
        ContractInfoResponseCache cacheEntity = (ContractInfoResponseCache) contract;

        String value = cacheEntity.groupName;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }

        value = cacheEntity.hashedRelationId;
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }

        value = cacheEntity.callResult;
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
        }

        value = cacheEntity.serviceplanType;
        if (value == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value);
        }

        value = cacheEntity.startDateTime;
        if (value == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value);
        }

        value = cacheEntity.dateDirection;
        if (value == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value);
        }
    }
}
