package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.ContractInfoResponseCache;

@SuppressWarnings("unchecked")
public final class ContractInsertAdapter extends UPnQd.GQYmJ_2 {
    public ContractInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // OR ABORT: a row that breaks a table constraint fails the statement instead of replacing
        // the stored row. Bind positions 1 to 6 in yHYNh follow this column list.
        return "INSERT OR ABORT INTO `FUNC094_ContractInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`serviceplanType`,`startDateTime`,`dateDirection`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 statement, Object contract) {
        // An argument of any other type fails this cast with ClassCastException. Null fields bind
        // through hBDYE.
        ContractInfoResponseCache cacheEntity = (ContractInfoResponseCache) contract;

        String value = cacheEntity.groupName;
        if (value == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, value);
        }

        value = cacheEntity.hashedRelationId;
        if (value == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, value);
        }

        value = cacheEntity.callResult;
        if (value == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, value);
        }

        value = cacheEntity.serviceplanType;
        if (value == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, value);
        }

        value = cacheEntity.startDateTime;
        if (value == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, value);
        }

        value = cacheEntity.dateDirection;
        if (value == null) {
            statement.hBDYE(6);
        } else {
            statement.FuRDY(6, value);
        }
    }
}
