/*
 * Binds SecurityInformationData entities into an INSERT OR REPLACE on the data table, which
 * CarStateDao.insertStatuses runs once per entity inside its transaction. Each field goes to the
 * placeholder at its column's position, and a null field writes SQL NULL.
 */
package app.cache6;

import app.cache.SecurityInformationData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

public final class DataInsertAdapter extends EntityInsertionAdapter {
    public DataInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // A row that clashes with a unique or primary key on this table replaces the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `FUNC335_CyreBexCarStateSpmlInformationData` (`groupName`,`relationId`,`informationType`,`type`,`unit`,`value`,`parentPrimary`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        SecurityInformationData securityInformationData = (SecurityInformationData) entity;
        String groupName = securityInformationData.groupName;
        if (groupName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, groupName);
        }
        String relationId = securityInformationData.relationId;
        if (relationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, relationId);
        }
        String informationType = securityInformationData.informationType;
        if (informationType == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, informationType);
        }
        String type = securityInformationData.type;
        if (type == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, type);
        }
        String unit = securityInformationData.unit;
        if (unit == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, unit);
        }
        String value = securityInformationData.value;
        if (value == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, value);
        }
        // getByRelation matches parentPrimary against an information row's primaryKey to attach
        // this row to it.
        String parentPrimary = securityInformationData.parentPrimary;
        if (parentPrimary == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, parentPrimary);
        }
    }
}
